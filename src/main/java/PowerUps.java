/*
 * Base for falling items: each act it moves down 2 cells, and on player contact calls collect,
 * which subclasses replace, then removes itself at the end of that act; items reaching the bottom
 * row are removed too.
 */
import greenfoot.Actor;

public class PowerUps extends Actor
{
    int duration;
    boolean deleteAfterActCycle = false;

    public void act()
    {
        moveDown();
        touchedByPlayer();

        if (deleteAfterActCycle == true)
        {
            getWorld().removeObject(this);
        }
    }

    public void touchedByPlayer()
    {
        if (getIntersectingObjects(Player.class).size() > 0)
        {
            collect();
            deleteAfterActCycle = true;
        }
    }

    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(duration, "dummy");    
    }

    public void moveDown()
    {
        setLocation(getX(),getY()+2);
        if (getY() >= getWorld().getHeight()-1) //unten
        {
            deleteAfterActCycle = true;
        }
    }
}
