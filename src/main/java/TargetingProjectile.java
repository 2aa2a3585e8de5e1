/*
 * Projectile that turns toward the player's position on its first act, then flies straight on
 * and removes itself at an edge, as an EnemyProjectile does.
 */
public class TargetingProjectile extends EnemyProjectile
{
    boolean aimed = false;

    public void act()
    {
        if (!aimed)
        {
            Player player = getWorld().getObjects(Player.class).get(0);
            turnTowards(player.getX(), player.getY());
            aimed = true;
        }
        super.act();
    }
}
