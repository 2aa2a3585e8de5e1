/*
 * Player's shot: moves 7 cells per act, removes one touching enemy and then itself, or removes
 * itself on reaching an edge cell.
 */
import greenfoot.Actor;

public class PlayerProjectile extends Actor
{
    boolean deleteAfterActCycle = false;

    public void act()
    {
        move(7);

        checkForEnemyCollision();

        // Removal waits until after the edge test, so one branch handles both a hit and an exit.
        if(deleteAfterActCycle || !isProjectileOnScreen())
        {
            getWorld().removeObject(this);
        }

    }

    public void checkForEnemyCollision ()
    {
        if (getOneIntersectingObject(Enemy.class) != null)
        {
            getWorld().removeObject(getOneIntersectingObject(Enemy.class));
            deleteAfterActCycle = true;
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
