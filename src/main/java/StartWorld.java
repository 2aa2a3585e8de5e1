/*
 * Builds the 400 by 600 start screen holding one button with the start image.
 */
import greenfoot.World;

public class StartWorld extends World
{
    public StartWorld()
    {
        super(400, 600, 1);
        prepare();
    }
    private void prepare()
    {
        Button button = new Button();
        addObject(button,200,320);
        button.setImage("Start.png");

    }
}
