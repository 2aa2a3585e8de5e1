/*
 * Sinks speed cells per act and, when its countdown hits zero, adds a Spike with the same speed
 * just above its own top edge and removes itself; it is also removed near the bottom.
 */
import greenfoot.Actor;

public class UnactiveSpike extends Actor
{
    int countdown;

    int speed;

    boolean geloescht = false;

    public UnactiveSpike (int pSpeed, int pCountdown, SpikedPlattform pPlattform)
    {
        speed = pSpeed;
        countdown = pCountdown;
    }

    /**
     * Act - do whatever the UnactiveSpike wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        bewege();
        countdown -=1;
        // Movement comes first, so with speed 2 and countdown 100 the Spike appears 200 cells
        // below the start.
        if (countdown == 0)
        {
            // Half its own image height plus 2 above its centre, i.e. 2 cells above its top edge.
            getWorld().addObject(new Spike(speed), this.getX(), this.getY()-this.getImage().getHeight()/2-2); 

            geloescht = true;

        }

        if (geloescht)
        {
            loescheMich();
        }

    }

    public void loescheMich()
    {
        getWorld().removeObject(this);
    }

    public void bewege()
    {
        setLocation(getX(), getY()+speed);
        if (getY() >= getWorld().getHeight()-5)
        {  
            geloescht = true; 
        }
    }
}
