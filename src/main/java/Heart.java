/*
 * Health icon without behaviour; MyWorld redraws one per remaining life each act.
 */
import greenfoot.Actor;

public class Heart extends Actor
{
    public void act() 
    {
    }
}
