/*
 * One test for each job of the game, driving the real worlds through the Greenfoot stand-in's
 * step and input.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import greenfoot.World;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Helpers build worlds on top of start, which clears the keys that an earlier test may have left
 * held in the static Greenfoot state.
 */
public class JobsTest
{
    /** The real game, with no keys down. */
    static MyWorld game()
    {
        return start(new MyWorld());
    }

    /** The game's prepared world whose own act does nothing: no spawns, so no chance. */
    static MyWorld quietGame()
    {
        // The empty act replaces MyWorld's own, so the constructor's level stays but nothing new
        // spawns.
        return start(new MyWorld()
        {
            public void act()
            {
            }
        });
    }

    /** A quiet game whose player stands on the ground, the only platform left. */
    static MyWorld standingGame()
    {
        MyWorld world = quietGame();
        // getObjects returns a new list, so removing from the world does not disturb this loop.
        for (Plattform plattform : world.getObjects(Plattform.class))
        {
            if (!(plattform instanceof TemporaryGround))
            {
                world.removeObject(plattform);
            }
        }
        // 25 acts let the player drop onto the ground; the jump tests start from its y of 530
        // there.
        steps(25);
        return world;
    }

    static MyWorld start(MyWorld world)
    {
        for (String key : new String[] {"a", "d", "space"})
        {
            Greenfoot.setKeyDown(key, false);
        }
        Greenfoot.setWorld(world);
        return world;
    }

    static World steps(int count)
    {
        // Holds the world that runs after the last step, or null when count is 0.
        World current = null;
        for (int i = 0; i < count; i++)
        {
            current = Greenfoot.step();
        }
        return current;
    }

    static Player player(World world)
    {
        return world.getObjects(Player.class).get(0);
    }

    @Test
    void startButtonStartsAGame()
    {
        Greenfoot.setWorld(new StartWorld());
        // A press counts only in the next step; 20,20 misses the button, while 200,320 is where
        // the test expects it, so that step already returns the new MyWorld.
        Greenfoot.pressMouse(20, 20);
        assertTrue(Greenfoot.step() instanceof StartWorld);
        Greenfoot.pressMouse(200, 320);
        assertTrue(Greenfoot.step() instanceof MyWorld);
    }

    @Test
    void walkingMovesTurnsAndWraps()
    {
        Player player = player(game());
        Greenfoot.setKeyDown("a", true);
        steps(1);
        assertEquals(296, player.getX());
        assertEquals("PlayerLeft.png", player.getImage().toString());
        player.setLocation(4, player.getY());
        steps(1);
        assertEquals(398, player.getX());
        Greenfoot.setKeyDown("a", false);
        Greenfoot.setKeyDown("d", true);
        steps(1);
        assertEquals("Player.png", player.getImage().toString());
        assertEquals(1, player.getX());
    }

    @Test
    void playerFallsLandsOnTheGroundAndJumps()
    {
        Player player = player(standingGame());
        assertEquals(530, player.getY());
        Greenfoot.setKeyDown("space", true);
        steps(1);
        Greenfoot.setKeyDown("space", false);
        steps(14);
        assertEquals(530 - 105, player.getY());
        steps(30);
        assertEquals(530, player.getY());
    }

    @Test
    void platformsDropEvery50ActsAndScrollDown()
    {
        MyWorld world = game();
        Plattform low = new Plattform();
        world.addObject(low, 100, 591);
        // Wait 0 catches the drop in the first act, 49 the next one 50 acts later; a fresh
        // platform is already at y 7 after its step.
        for (int wait : new int[] {0, 49})
        {
            steps(wait);
            List<Plattform> before = world.getObjects(Plattform.class);
            steps(1);
            List<Plattform> added = world.getObjects(Plattform.class);
            // Both lists are copies, so removeAll leaves just the new platform without touching
            // the world.
            added.removeAll(before);
            assertEquals(7, added.get(0).getY());
        }
        assertNull(low.getWorld());
    }

    @Test
    void groundLasts3000ActsAndWarnsBeforeItGoes()
    {
        MyWorld world = quietGame();
        TemporaryGround ground = world.getObjects(TemporaryGround.class).get(0);
        // The warning image appears at act 2821 and the ground goes at act 3000, 180 acts later.
        steps(2820);
        assertEquals("Ground.png", ground.getImage().toString());
        steps(1);
        assertEquals("BreakingGround.png", ground.getImage().toString());
        assertSame(world, ground.getWorld());
        steps(179);
        assertNull(ground.getWorld());
    }

    @Test
    void hazardsSpawnAndATouchCostsOneHealth()
    {
        MyWorld world = game();
        // Timers set so that this one act spawns every hazard kind at once.
        world.timer = 0;
        world.targetTimer = 0;
        world.enemyTimer = 419;
        steps(1);
        assertEquals(1, world.getObjects(TargetingProjectile.class).size());
        assertEquals(2, world.getObjects(Projectile.class).size());
        assertEquals(1, world.getObjects(Enemy.class).size());
        Player player = player(world);
        Projectile projectile = world.getObjects(Projectile.class).get(0);
        // The world acts before its actors and the step copies the actor list afterwards, so a
        // projectile spawned in this act has already moved its 3 cells.
        assertEquals(3, projectile.getY()); // falling
        projectile.setLocation(player.getX(), player.getY());
        steps(1);
        assertEquals(2, player.health);
        assertNull(projectile.getWorld());
    }

    @Test
    void mousePressShootsTheEnemyAtTheCursor()
    {
        MyWorld world = quietGame();
        Player player = player(world);
        Enemy enemy = new Enemy(player.getX(), 100);
        world.addObject(enemy, player.getX(), 100);
        // In the next step the player fires at the pressed cell; 40 acts later the shot and the
        // enemy there are both gone.
        Greenfoot.pressMouse(player.getX(), 100);
        steps(1);
        PlayerProjectile shot = world.getObjects(PlayerProjectile.class).get(0);
        steps(40);
        assertNull(enemy.getWorld());
        assertNull(shot.getWorld());
    }

    @Test
    void itemsFallEvery575ActsAndHeal()
    {
        MyWorld world = game();
        world.itemTimer = 574;
        steps(1);
        assertEquals(1, world.getObjects(PowerUps.class).size());
        assertEquals(2, world.getObjects(PowerUps.class).get(0).getY());
        Player player = player(world);
        player.health = 2;
        HealthItem item = new HealthItem();
        world.addObject(item, player.getX(), player.getY());
        steps(1);
        assertEquals(3, player.health);
        assertNull(item.getWorld());
    }

    @Test
    void scoreCountsSecondsAndHeartsShowHealth()
    {
        MyWorld world = game();
        // 125 acts give a score of 2; Heart objects match health, and drop to 1 one act after
        // health does.
        steps(125);
        assertEquals(2, world.score);
        assertEquals(2, world.getObjects(Score.class).size());
        assertEquals(3, world.getObjects(Heart.class).size());
        player(world).health = 1;
        steps(1);
        assertEquals(1, world.getObjects(Heart.class).size());
    }

    @Test
    void fallingOutEndsTheGameAndRestartStartsANewOne()
    {
        MyWorld world = quietGame();
        // Without any platform, ground included, the player falls out within 40 acts and step
        // returns a GameOverWorld, whose button at 200,320 starts a new game.
        world.removeObjects(world.getObjects(Plattform.class));
        World over = steps(40);
        assertTrue(over instanceof GameOverWorld);
        Greenfoot.pressMouse(200, 320);
        assertTrue(Greenfoot.step() instanceof MyWorld);
    }
}
