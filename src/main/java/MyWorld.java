/*
 * Main game world: prepare places the player, score markers, hearts, starting platforms and a
 * 3000-act ground, and each act redraws score and hearts and runs timers and random rolls that
 * spawn projectiles, enemies, items and platforms. Each spawner keeps its own counter, so their
 * rates are independent, and everything enters near the top edge and moves down on its own.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{
    /**
     * Starts at 0, so the first act already adds a platform; after that one appears every 50 acts.
     */
    int PlattformCountdown;
    /**
     * Counted down only when not zero, so the first falling projectile comes on act 601 and later
     * ones every 601 acts.
     */
    int timer = 600; // for count down to new projectile
    /**
     * Same scheme as timer, giving a targeting projectile every 1001 acts.
     */
    int targetTimer = 1000;
    /**
     * Acts since start; showScore turns it into the score, e.g. 125 acts give 125/60 = 2.
     */
    int time = 0;
    int enemyTimer; // for count down to new enemy
    int itemTimer; // for count down to new item
    int score = 0;

    /**
     * Constructor for objects of class MyWorld.
     * 
     */
    public MyWorld()
    {    
        // Create a new world with 400x600 cells with a cell size of 1x1 pixels.
        super(400, 600, 1); 
        prepare();
    }

    /**
     * Prepare the world for the start of the program.
     * That is: create the initial objects and add them to the world.
     */
    private void prepare()
    {
        Player player = new Player();
        addObject(player,302,320);
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score2 = new Score();
        addObject(score2,200,60);
        score2.setImage("Score2.png");
        Plattform plattform = new Plattform();
        addObject(plattform,285,577);
        plattform.setLocation(286,492);
        plattform.setLocation(293,379);
        removeObject(plattform);
        Plattform plattform3 = new Plattform();
        addObject(plattform3,291,373);
        Plattform plattform2 = new Plattform();
        addObject(plattform2,123,268);
        plattform2.setLocation(136,306);
        Plattform plattform4 = new Plattform();
        addObject(plattform4,294,204);
        Plattform plattform5 = new Plattform();
        addObject(plattform5,105,112);
        // Only the last of these moves counts: plattform3 ends at (308, 382).
        plattform3.setLocation(320,367);
        plattform3.setLocation(312,371);
        plattform3.setLocation(308,382);
        Heart heart = new Heart();
        addObject(heart,371,27);
        Heart heart2 = new Heart();
        addObject(heart2,343,27);
        Heart heart3 = new Heart();
        addObject(heart3,314,27);
        // Same spot where Player adds a ground for GroundPower, so a collected flower renews this
        // one while it lasts.
        TemporaryGround temporaryGround = new TemporaryGround(3000);
        addObject(temporaryGround,200,575);
    }

    public void act()
    {
        // Every act all Score actors are removed and a new pair is added at the same spots; the
        // number itself comes from showText in showScore.
        if (getObjects(Score.class).size() > 0) 
        {
            removeObjects(getObjects(Score.class));
        }
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score2 = new Score();
        addObject(score2,200,60);
        score2.setImage("Score2.png");
        showScore();
        projectile();
        spawnEnemies();
        targetingProjectile();
        spawnItems();
        drawNewHearts();
        if (PlattformCountdown == 0)
        {
            // getRandomNumber(398) yields 0 to 397, so x runs from 1 to 398.
            addObject(new Plattform(), 1+Greenfoot.getRandomNumber(398), 5);
            PlattformCountdown = 50;
        }
        PlattformCountdown--;
        // 200 of 100000 values pass, a 0.2 percent chance per act; the next two rolls pass 0.1
        // percent and the last two 0.25 percent.
        if (Greenfoot.getRandomNumber(100000) >= 99800)
        {
            addObject(new Plattform(), 1+Greenfoot.getRandomNumber(398), 5);
        }
        if (Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new MovingPlattform(1), 1+Greenfoot.getRandomNumber(398), 6);
        }
        if (Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new MovingPlattform(-1), 1+Greenfoot.getRandomNumber(398), 6);
        }
        if (Greenfoot.getRandomNumber(100000) >= 99750) //dont set it 2 high
        {
            // This platform breaks 50 acts after the player first stands on it.
            addObject(new BreakingPlattform(50), 1+Greenfoot.getRandomNumber(398), 6);
        }
        if (Greenfoot.getRandomNumber(100000) >= 99750) //dont set it 2 high
        {
            addObject(new SpikedPlattform(100), 1+Greenfoot.getRandomNumber(398), 6);
        }
    }

    public void drawNewHearts()
    {
        Player player = getObjects(Player.class).get(0);
        // Hearts are rebuilt every act: the rightmost always, a second at health 2 or more, and a
        // third only at health 3.
        removeObjects(getObjects(Heart.class));
        Heart heart = new Heart();
        addObject(heart,371,27);
        if (player.health >= 2) 
        {
            Heart heart2 = new Heart();
            addObject(heart2,343,27);
        }
        if (player.health == 3) 
        {
            Heart heart3 = new Heart();
            addObject(heart3,314,27);
        }
    }

    public void spawnItems()
    {
        itemTimer++;
        if (itemTimer >= 575)
        {
            itemTimer = 0;
            
            //ad new Items to spawn pool
            switch (Greenfoot.getRandomNumber(3))
            {
                case 0: //Groundflower
                Groundflower groundf = new Groundflower();
                // x falls in 50 to 349 for the 400-wide world, keeping items 50 cells from each
                // side.
                addObject(groundf,Greenfoot.getRandomNumber(getWidth()-100)+50,0);
                break;

                case 1: //healthItem
                HealthItem healthItem = new HealthItem();
                addObject(healthItem,Greenfoot.getRandomNumber(getWidth()-100)+50,0);
                break;

                case 2: //jumpboost
                JumpBoostItem jumpBoostItem = new JumpBoostItem();
                addObject(jumpBoostItem,Greenfoot.getRandomNumber(getWidth()-100)+50,0);
                break;
            }
        }
    }

    public void spawnEnemies()
    {
        enemyTimer++;
        if (enemyTimer >= 420)
        {
            // Target x spans 25 to 374 and target y 15 to 314, the upper half; the enemy itself
            // enters at the top edge.
            Enemy enemy = new Enemy(Greenfoot.getRandomNumber(getWidth()-50)+25, Greenfoot.getRandomNumber(getHeight()/2)+15);
            addObject(enemy,Greenfoot.getRandomNumber(getWidth()-100)+50,0);
            enemyTimer = 0;
        }
    }

    public void projectile()
    {
        if(timer == 0 )
        {
            Projectile projectile = new Projectile();
            addObject(projectile,Greenfoot.getRandomNumber(300)+50, 0);
            timer = 600;
        }
        else
        {
            timer--;
        }
    }

    public void targetingProjectile()
    {
        if(targetTimer == 0)
        {
            TargetingProjectile targetingProjectile = new TargetingProjectile();
            addObject(targetingProjectile,Greenfoot.getRandomNumber(300)+50, 0);
            targetTimer = 1000;
        }
        else
        {
            targetTimer--;
        }
    }

    public void showScore() 
    {
        time++;
        score = time/60;
        // Drawn at (200, 60), the spot of the second Score marker.
        showText(score+"", 200, 60);
    }
}
