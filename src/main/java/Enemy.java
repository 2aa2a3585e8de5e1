/*
 * Enemy that flies to a fixed target point and, every 100 acts, fires a projectile at the player's
 * current position while turning its image toward the player. Shooting runs every act, but
 * movement stops once the target has been reached.
 */
import greenfoot.Actor;

public class Enemy extends Actor
{
    int targetX; //x and y represent the position where the enemy wants to stay
    int targetY;
    boolean targetReached = false;

    int speed = 3;
    int shootTimer;

    public Enemy (int targetX, int targetY)
    {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public void act()
    {
        shootAtPlayer();

        if (!targetReached)
        {
            moveToTargetLocation(targetX, targetY);
        }
    }

    /**
     * These Lines of Code allow the enemy to move to the position defined as targetX and targetY. It checks if the enemy is close to the target location and stops moving.
     */
    public void moveToTargetLocation(int targetX, int targetY)
    {
        //unit vector towards the target
        double dx = targetX - getX();
        double dy = targetY - getY();
        double distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)); //pythagoras
        if (distance<2) // close enough: stop moving after this step
        {
            targetReached = true;
        }
        // Moves speed cells along the unit vector, cut to ints: with dx 30, dy 40, distance 50 and
        // speed 3 the step is (1, 2). The move still happens in the act that sets targetReached.
        setLocation(getX() + (int)(dx/distance * speed), getY() + (int)(dy/distance * speed));
    }

    public void shootAtPlayer()
    {
        // Needs a Player in the world, since get(0) throws on an empty list.
        Player player = getWorld().getObjects(Player.class).get(0); //get player object/Actor = player 
        shootTimer++;
        if (player.getX() - getX() < 0)
        {
            setImage("Enemy.png");
        }
        else
        if (player.getX() - getX() > 0)
        {
            setImage("EnemyRight.png");
        }
        if (shootTimer >= 100)
        {
            EnemyProjectile enemyProjectile = new EnemyProjectile();
            getWorld().addObject(enemyProjectile, getX(), getY());
            enemyProjectile.turnTowards(player.getX(), player.getY());
            shootTimer = 0;
        }
    }
}
