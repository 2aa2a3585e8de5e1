/*
 * Platform that scrolls down 2 cells per act and removes itself once flagged, either at an edge or
 * by a subclass; it also tells subclasses whether the player stands on it.
 */
import greenfoot.Actor;

public class Plattform extends Actor
{
    boolean geloescht = false;

    public void act()
    {
        scrollNachUnten();
        if(geloescht) loescheMich();
    }    

    public void scrollNachUnten()
    {
        setLocation(getX(), getY()+2);

        if (getY() >= getWorld().getHeight()-5 || getY() <= 0)
        {  
            geloescht = true; 
        }
    }

    public void loescheMich()
    {
        getWorld().removeObject(this);
    }

    public boolean PlayerOnPlattform()
    {
        Player Spieler = getWorld().getObjects(Player.class).get(0);

        if (Spieler.getX() + Spieler.getImage().getWidth()/2 >= this.getX() - this.getImage().getWidth()/2 && Spieler.getX() - Spieler.getImage().getWidth()/2 <= this.getX() + this.getImage().getWidth()/2)
        {
            // Both bounds together mean equality: the player's bottom must lie exactly on the
            // platform's top, e.g. top 390 with a 40-high player needs player y 370, as
            // Player.fall leaves it after landing.
            if (Spieler.getY() + Spieler.getImage().getHeight()/2 <= this.getY() - this.getImage().getHeight()/2 && Spieler.getY() + Spieler.getImage().getHeight()/2 >= this.getY() - this.getImage().getHeight()/2)
            {
                return true;
            } else return false;
        } else return false;
    }
}
