/**
 * Hostile projectile that moves 10 cells per act along the heading set when fired and removes
 * itself on reaching an edge cell; Player counts it as a Projectile hit.
 */
public class EnemyProjectile extends Projectile
{
    public void act()
    {
        move(10);

        if(!isProjectileOnScreen())
        {
            getWorld().removeObject(this);
        }
    }
    public boolean isProjectileOnScreen ()
    {
        if (getY() > 0 && getY() < getWorld().getHeight()-1)
        {    
            if (getX() > 0 && getX() < getWorld().getWidth()-1)
            {
                return true;
            }
            return false;
        }
        return false;
    }
}
