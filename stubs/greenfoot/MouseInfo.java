/*
 * Stand-in for the Greenfoot engine's MouseInfo: the cell the mouse is on.
 */
package greenfoot;

public class MouseInfo
{
    private final int x;
    private final int y;

    MouseInfo(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }
}
