/**
 * Platform that starts to break the first act the player stands on it, swaps its image, then
 * counts down once per act; at zero the inherited act removes it.
 */
public class BreakingPlattform extends Plattform
{
    boolean IsBreaking = false;
    int BreakingCountdown;

    public BreakingPlattform(int pBreakingCountdown) 
    {
        this.BreakingCountdown = pBreakingCountdown;
    }

    /**
     * Act - do whatever the BreakingPlattform wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        if (PlayerOnPlattform() && !(IsBreaking))
        {
            IsBreaking = true;
            setImage("Breaking2.png");
        }

        if (IsBreaking)
        {
            BreakingCountdown -= 1;
            // The test is for exactly zero, so the countdown must start above zero; MyWorld passes
            // 50.
            if (BreakingCountdown == 0)
            {
                breakPlattform();
            }
        }

        super.act();
    }

    public void breakPlattform ()
    {
        geloescht = true;
    }
}
