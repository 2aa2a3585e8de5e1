/*
 * Platform that puts an UnactiveSpike at its own location when it enters the world; the spike
 * sinks along with it and becomes a Spike after countdown acts.
 */
import greenfoot.World;

public class SpikedPlattform extends Plattform
{
    int countdown;

    public SpikedPlattform(int pCountdown)
    {
        countdown = pCountdown;
    }

    protected void addedToWorld(World world)
    {
        // 2 is a platform's scroll speed, so the spike rides along
        world.addObject(new UnactiveSpike(2, countdown, this), getX(), getY());
    }
}
