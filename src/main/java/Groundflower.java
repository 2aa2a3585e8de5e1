/**
 * Falling power-up whose touch sends the player a "GroundPower" buff of 480 acts, adding or
 * renewing the temporary ground.
 */
public class Groundflower extends PowerUps
{
    int duration = 480; 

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
        player.receivePowerUp(duration, "GroundPower");    
    }
}
