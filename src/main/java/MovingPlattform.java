/*
 * Platform that slides sideways, bouncing near the side walls, and shifts a player standing on it
 * before the inherited downward scroll runs.
 */
public class MovingPlattform extends Plattform
{
    // Instance Variables
    int speed;
    int temp = 0;

    // Constructors
    public MovingPlattform(int pSpeed) 
    {
        speed = pSpeed;
    }

    /**
     * Act - do whatever the MovingPlattform wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        bewege();
        bewegeSpielerMit();
        super.act();

    }

    // Helper methods
    public void bewege()
    {
        setLocation(getX()+speed, getY());
        // Checked after the move, so the turn shows next act: at speed 1, reaching x 395 flips the
        // sign and the next step returns to 394.
        if (getX() < 5 || getX() >= getWorld().getWidth()-5)
        {
            speed *= -1;
        }
    }

    public void bewegeSpielerMit()
    {
        if (PlayerOnPlattform())
        {
            Player DerSpieler = getWorld().getObjects(Player.class).get(0);
            if (DerSpieler != null)
            {
                // The player is shifted by twice speed each act that the standing check holds.
                DerSpieler.setLocation(DerSpieler.getX() + speed*2, DerSpieler.getY());
            }
        }
    }
}
