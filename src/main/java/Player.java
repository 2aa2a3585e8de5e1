/*
 * Player-controlled actor: each act it takes hits, moves with a and d, jumps with space, falls
 * onto platforms under gravity, ticks power-ups, fires at mouse clicks, checks for death and wraps
 * at the side edges. Jump and fall share verticalSpeed and onGround, so jump must run before fall;
 * collected items reach it through receivePowerUp.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.List;

public class Player extends Actor
{
    int MAX_HEALTH = 3;
    int health = MAX_HEALTH;

    /**
     * -1 means no boost; receivePowerUp sets a count that handlePowerUps lowers by one per act.
     */
    int jumpBoostDuration = -1;
    int jumpBoostStrength = 3;

    boolean projectileReady = false;
    int projectileTimer;
    // Instance Variables
    private int speed = 6; 
    /**
     * Starts at 0 and is set to 15 by handlePowerUps at the end of the first act, before any
     * landing can allow a jump.
     */
    private int currentJumpStrength; // controls jump height
    private int defaultJumpStrength = 15;
    private int gravity = 1; // Schwerkraft
    private int verticalSpeed = 0; // Vertikale Geschwindigkeit
    private boolean onGround = false; // prüft, ob der Spieler auf einer Plattform steht

    public void act() 
    {
        collision();

        moveLeftAndRight();
        // Runs before fall, which adds gravity in the same act: a jump of 15 rises 14, 13, down to
        // 1 cells, 105 in all; a boosted 18 rises 153.
        jump();

        fall();
        handlePowerUps();

        shootProjectile();
        checkHealth();

        playerRotation();

        // y 599 is the last row of the 600-high world, so touching the bottom ends the game.
        if (getY()+1 >= getWorld().getHeight()) //unten
        {
            Greenfoot.setWorld(new GameOverWorld());
        }
        //Logic to move Player from one end of scren to other
        if (getX() <= 0) //links
        {
            // Wraps to 398 and 1 rather than the edge cells, so the opposite test does not fire
            // next act.
            setLocation(getWorld().getWidth()-2, getY()); //rechts
        }
        else
        if  (getX() >= getWorld().getWidth()-1)
        {
            setLocation(1, getY()); //links
        }
    }

    // Helper methods

    private void moveLeftAndRight( ) {
        // Bewegung nach links und rechts mit 'a' und 'd'
        if (Greenfoot.isKeyDown("a")) {
            setLocation(getX() - speed, getY());
            setImage("Player.png");
        }
        if (Greenfoot.isKeyDown("d")) {
            setLocation(getX() + speed, getY());
            setImage("Player.png");
        }
    }

    private void jump() {
        // Springen mit 'Leertaste', nur wenn der Spieler auf dem Boden ist
        if (Greenfoot.isKeyDown("space") && onGround) {
            verticalSpeed = -currentJumpStrength;  // Setze die Sprungkraft
            onGround = false; // Spieler ist nicht mehr auf dem Boden
        }
    }

    private void fall() {
        // Schwerkraft anwenden
        int oldY = getY();  // Speichere die aktuelle Position
        verticalSpeed += gravity;
        int newY = getY() + verticalSpeed;
        setLocation(getX(), newY);

        // Suche nach Kollisionen mit Plattformen
        List<Plattform> platforms = getIntersectingObjects(Plattform.class);

        boolean landed = false; // Flag, ob der Spieler gelandet ist

        for (Plattform platform : platforms) {
            int groundTop = platform.getY() - platform.getImage().getHeight() / 2;
            int characterBottom = getY() + getImage().getHeight() / 2;
            int oldCharacterBottom = oldY + getImage().getHeight() / 2;

            // Prüfe, ob der Charakter von oben auf die Plattform landet
            if (verticalSpeed >= 0 && oldCharacterBottom <= groundTop && characterBottom >= groundTop) {
                setLocation(getX(), groundTop - getImage().getHeight() / 2); // Setze den Charakter auf die Plattform
                verticalSpeed = 0; // Stoppe den Fall
                landed = true;
                break;
            }
        }

        // Reset every act, so standing is renewed by the one-cell gravity drop being snapped back;
        // walking off a platform clears it.
        onGround = landed; // Spieler ist nur auf dem Boden, wenn er auf einer Plattform gelandet ist
    }

    public void shootProjectile()
    {
        projectileTimer++;
        Greenfoot.getMouseInfo();
        // Any mouse press this act fires one projectile from the player's centre, turned toward
        // the cursor.
        if (Greenfoot.mousePressed(null))
        {
            PlayerProjectile playerProjectile = new PlayerProjectile();
            getWorld().addObject(playerProjectile, getX(), getY());
            playerProjectile.turnTowards(Greenfoot.getMouseInfo().getX(), Greenfoot.getMouseInfo().getY());
            projectileReady = false;
        }
        if (projectileTimer >= 10)
        {
            projectileReady = true;
            projectileTimer = 0;
        }
    }

    /**
     * Bei Treffer durch Projektil, Gegner oder Stachel: ein Leben abziehen,
     * getroffene Projektile und Gegner sowie alle Stacheln entfernen
     */
    public void collision()  
    {
        if(getIntersectingObjects(Projectile.class).size() > 0 || getIntersectingObjects(Enemy.class).size() > 0 || getIntersectingObjects(Spike.class).size() > 0) 
        {
            // One health per act however many things touch; touching projectiles and enemies go,
            // and every Spike in the world is removed, not only touching ones.
            health--;
            getWorld().removeObjects(getIntersectingObjects(Projectile.class));
            getWorld().removeObjects(getIntersectingObjects(Enemy.class));
            getWorld().removeObjects(getWorld().getObjects(Spike.class));

        }
    }

    public void checkHealth ()
    {
        if (health <= 0)
        {
            Greenfoot.setWorld(new GameOverWorld());
        }
    }

    public void handlePowerUps()
    {
        //buff time decrement
        if (jumpBoostDuration >= 0)
        {
            // Counts 300 down to -1 over 301 acts; only on the act after that does strength fall
            // back to default.
            jumpBoostDuration--;
        }
        else if (jumpBoostDuration <= -1)
        {
            currentJumpStrength = defaultJumpStrength;
        }
    }

    public void receivePowerUp(int duration, String type)
    {

        switch (type)
        {
            case "JumpBoost":
            // Rebuilt from the default each time, so boosts never stack: a second item keeps 18
            // and only restarts the count.
            currentJumpStrength = defaultJumpStrength; //2) Buff wird auf 0 gesetzt
            currentJumpStrength += jumpBoostStrength; //1) Boost Cutted
            jumpBoostDuration = duration;
            break;

            case "Heal":
            // Capped at MAX_HEALTH, so healing at 3 does nothing.
            if (health < MAX_HEALTH)
            {
                health++;
            }
            break;

            case "GroundPower":
            World theWorld = getWorld();

            //Wenn schon ein Ground existiert, nur dessen Lebensdauer erneuern
            if (!theWorld.getObjects(TemporaryGround.class).isEmpty())
            {
                TemporaryGround Buff = theWorld.getObjects(TemporaryGround.class).get(0);
                Buff.RefreshLifeToDuration(duration);
            } else theWorld.addObject(new TemporaryGround(duration), 200, 575);

            // GroundPower falls through to here, and this label only breaks; the base PowerUps
            // sends "dummy", which changes nothing.
            case "dummy":
            break;
        }
    }

    public void playerRotation()
    {
        // Runs after moveLeftAndRight, so this picks the final image; with both keys down, d wins.
        if(Greenfoot.isKeyDown("a"))
        {
            setImage("PlayerLeft.png");
        }

        if(Greenfoot.isKeyDown("d"))
        {
            setImage("Player.png");
        }
    }
}
