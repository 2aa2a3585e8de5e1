/**
 * Falling power-up whose touch sends "Heal", adding one health up to the maximum; its inherited
 * duration of zero is ignored.
 */
public class HealthItem extends PowerUps
{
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
        player.receivePowerUp(duration, "Heal");    
    }
}
