/*
 * Active spike: sinks speed cells per act along with its platform and removes itself near the
 * bottom; Player counts a touch as a hit.
 */
import greenfoot.Actor;

public class Spike extends Actor
{
    int speed;

    public Spike (int pSpeed)
    {
        speed = pSpeed;
    }

    public void act()
    {
        setLocation(getX(), getY()+speed);
        if (getY() >= getWorld().getHeight()-5)
        {
            getWorld().removeObject(this);
        }
    }
}
