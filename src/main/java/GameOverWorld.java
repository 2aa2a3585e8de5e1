/*
 * Builds the 400 by 600 game-over screen holding one button with the restart image.
 */
import greenfoot.World;

public class GameOverWorld extends World
{
    public GameOverWorld()
    {
        super(400, 600, 1);
        prepare();
    }
    private void prepare()
    {
        Button button = new Button();
        addObject(button,200,320);
        button.setImage("Neustart.png");

    }
}
