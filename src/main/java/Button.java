/*
 * Button of the start and game-over screens: a mouse press on it starts a new game.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Button extends Actor
{
    public void act()
    {
        if (Greenfoot.mousePressed(this))
        {
            Greenfoot.setWorld(new MyWorld());
        }
    }
}
