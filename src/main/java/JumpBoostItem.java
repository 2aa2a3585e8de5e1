//buff is time based in Act Cycles
public class JumpBoostItem extends PowerUps
{
    /**
     * Hides the PowerUps field, so collect passes 300, which Player counts down once per act while
     * jump strength stays raised.
     */
    int duration = 300; 

    public void act()
    {
        moveDown();
        touchedByPlayer();

        if (deleteAfterActCycle == true)
        {
            getWorld().removeObject(this);
        }
    }

    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(duration, "JumpBoost");    
    }
}
