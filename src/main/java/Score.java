/*
 * Score marker without behaviour; MyWorld re-adds the pair each act and draws the number over it.
 */
import greenfoot.Actor;

public class Score extends Actor
{
}
