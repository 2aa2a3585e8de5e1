/*
 * The rules and branches that the jobs rest on, each taking a path no job test takes.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import org.junit.jupiter.api.Test;

public class RulesTest
{
    /** Holds space for three acts, then returns the highest point of the jump. */
    static int jumpPeak(Player player)
    {
        Greenfoot.setKeyDown("space", true);
        JobsTest.steps(3);
        Greenfoot.setKeyDown("space", false);
        // The least y over the 40 acts after release is the top, since y grows downward.
        int peak = player.getY();
        for (int i = 0; i < 40; i++)
        {
            JobsTest.steps(1);
            peak = Math.min(peak, player.getY());
        }
        return peak;
    }

    @Test
    void platformsLandFromAboveOnlyAndAllowTheNextJump()
    {
        MyWorld world = JobsTest.standingGame();
        Player player = JobsTest.player(world);
        Plattform plattform = new Plattform();
        // Set 80 cells above the standing player in the jump's path, the platform is passed going
        // up and landed on coming down.
        world.addObject(plattform, 302, 450);
        Greenfoot.setKeyDown("space", true);
        JobsTest.steps(1);
        Greenfoot.setKeyDown("space", false);
        JobsTest.steps(14);
        assertEquals(530 - 105, player.getY()); // passed up through it
        JobsTest.steps(12);
        assertTrue(player.getY() < 530);
        int y = player.getY();
        assertTrue(y + 20 <= plattform.getY() - 7); // stands on it
        // From the platform a jump still rises over 90 cells.
        assertTrue(jumpPeak(player) < y - 90);
    }

    @Test
    void jumpBoostGives18UntilIts300ActsRunOut()
    {
        MyWorld world = JobsTest.standingGame();
        Player player = JobsTest.player(world);
        // The boost on the player is taken at once; after 302 acts one jump still peaks 153 above
        // the ground, the next only 105.
        world.addObject(new JumpBoostItem(), player.getX(), player.getY());
        JobsTest.steps(302);
        assertEquals(530 - 153, jumpPeak(player));
        assertEquals(530 - 105, jumpPeak(player));
    }

    @Test
    void healStopsAtThree()
    {
        Player player = JobsTest.player(JobsTest.quietGame());
        // Called at full health, the heal leaves health at 3.
        player.receivePowerUp(0, "Heal");
        assertEquals(3, player.health);
    }

    @Test
    void groundflowerRenewsTheGroundOrAddsOne()
    {
        MyWorld world = JobsTest.standingGame();
        Player player = JobsTest.player(world);
        TemporaryGround ground = world.getObjects(TemporaryGround.class).get(0);
        // A life of 100 is under the 180-act warning, so the breaking image shows; the flower
        // restores it without adding a second ground.
        ground.RefreshLifeToDuration(100);
        JobsTest.steps(1);
        assertEquals("BreakingGround.png", ground.getImage().toString());
        world.addObject(new Groundflower(), player.getX(), player.getY());
        JobsTest.steps(2);
        assertEquals("Ground.png", ground.getImage().toString());
        assertEquals(1, world.getObjects(TemporaryGround.class).size());
        // The renewed ground is gone 481 acts after the flower was placed; with no ground left,
        // receivePowerUp adds one at y 575.
        JobsTest.steps(478);
        assertSame(world, ground.getWorld());
        JobsTest.steps(1);
        assertNull(ground.getWorld());
        player.receivePowerUp(480, "GroundPower");
        assertEquals(575, world.getObjects(TemporaryGround.class).get(0).getY());
    }

    @Test
    void breakingPlatformGoes50ActsAfterThePlayerFirstStandsOnIt()
    {
        MyWorld world = JobsTest.quietGame();
        world.removeObjects(world.getObjects(Plattform.class));
        BreakingPlattform plattform = new BreakingPlattform(50);
        world.addObject(plattform, 302, 400);
        // Breaking2.png marks the player's first stand on the platform.
        while (!plattform.getImage().toString().equals("Breaking2.png"))
        {
            JobsTest.steps(1);
        }
        // Counting the act that showed it, the platform is removed in the 50th act, as passed to
        // the constructor.
        JobsTest.steps(48);
        assertSame(world, plattform.getWorld());
        JobsTest.steps(1);
        assertNull(plattform.getWorld());
    }

    @Test
    void movingPlatformCarriesThePlayer()
    {
        MyWorld world = JobsTest.quietGame();
        world.removeObjects(world.getObjects(Plattform.class));
        // A MovingPlattform(1) carries the player standing on it past its starting x of 302 within
        // 40 acts.
        world.addObject(new MovingPlattform(1), 302, 400);
        JobsTest.steps(40);
        assertTrue(JobsTest.player(world).getX() > 302);
    }

    @Test
    void spikeGrowsOnItsPlatformAfter100Acts()
    {
        MyWorld world = JobsTest.quietGame();
        world.addObject(new SpikedPlattform(100), 100, 100);
        // addObject calls addedToWorld after placing the platform, so the UnactiveSpike starts at
        // its y of 100.
        assertEquals(100, world.getObjects(UnactiveSpike.class).get(0).getY());
        JobsTest.steps(99);
        assertTrue(world.getObjects(Spike.class).isEmpty());
        JobsTest.steps(1);
        assertTrue(world.getObjects(UnactiveSpike.class).isEmpty());
        // Both sink 2 cells an act, so after 100 acts the platform is at 300 and the new Spike 7
        // above it.
        assertEquals(300 - 7, world.getObjects(Spike.class).get(0).getY());
    }

    @Test
    void aHitCostsOneHealthAndRemovesAllSpikes()
    {
        MyWorld world = JobsTest.quietGame();
        Player player = JobsTest.player(world);
        // Three hazards touching at once cost one health, and every Spike goes, even the one at
        // 50,50.
        world.addObject(new Projectile(), player.getX(), player.getY());
        world.addObject(new Enemy(0, 0), player.getX(), player.getY());
        world.addObject(new Spike(2), player.getX(), player.getY());
        world.addObject(new Spike(2), 50, 50);
        JobsTest.steps(1);
        assertEquals(2, player.health);
        assertTrue(world.getObjects(Projectile.class).isEmpty());
        assertTrue(world.getObjects(Enemy.class).isEmpty());
        assertTrue(world.getObjects(Spike.class).isEmpty());
    }

    @Test
    void targetingProjectileFliesStraightAtWhereThePlayerWas()
    {
        MyWorld world = JobsTest.standingGame();
        Player player = JobsTest.player(world);
        // The first projectile hits the standing player; the second aims in its first act, the
        // player then walks right and it misses and leaves the world.
        world.addObject(new TargetingProjectile(), 50, 0);
        JobsTest.steps(60);
        assertEquals(2, player.health);
        TargetingProjectile dodged = new TargetingProjectile();
        world.addObject(dodged, 50, 0);
        JobsTest.steps(1);
        Greenfoot.setKeyDown("d", true);
        JobsTest.steps(10);
        Greenfoot.setKeyDown("d", false);
        JobsTest.steps(60);
        assertEquals(2, player.health);
        assertNull(dodged.getWorld());
    }

    @Test
    void enemyStopsAtItsTargetAndFiresEvery100Acts()
    {
        MyWorld world = JobsTest.quietGame();
        // Enemy(90, 50) placed at 50,50 moves toward x 90, fires nothing in its first 99 acts,
        // then on the 100th fires once without moving.
        Enemy enemy = new Enemy(90, 50);
        world.addObject(enemy, 50, 50);
        for (int i = 0; i < 99; i++)
        {
            JobsTest.steps(1);
            assertTrue(world.getObjects(EnemyProjectile.class).isEmpty());
        }
        assertEquals(92, enemy.getX()); // stopped once less than 2 cells away
        int x = enemy.getX();
        int y = enemy.getY();
        JobsTest.steps(1);
        assertEquals(1, world.getObjects(EnemyProjectile.class).size());
        assertEquals(x, enemy.getX());
        assertEquals(y, enemy.getY());
    }

    @Test
    void lastHealthLostEndsTheGame()
    {
        MyWorld world = JobsTest.quietGame();
        Player player = JobsTest.player(world);
        player.health = 1;
        // With health 1, this hit makes step return a GameOverWorld at once.
        world.addObject(new Projectile(), player.getX(), player.getY());
        assertTrue(JobsTest.steps(1) instanceof GameOverWorld);
    }
}
