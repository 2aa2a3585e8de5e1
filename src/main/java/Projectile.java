/*
 * Falling projectile: moves straight down 3 cells per act and removes itself on reaching the
 * bottom row; Player counts it and its subclasses as hits.
 */
import greenfoot.Actor;

public class Projectile extends Actor
{
    public void act()
    {
        setLocation(getX(), getY()+3);
        if (getY() >= getWorld().getHeight()-1) //unten
        {
            getWorld().removeObject(this);
        }
    }
}
