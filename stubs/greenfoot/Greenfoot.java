/*
 * Stand-in for the Greenfoot engine's Greenfoot class and for its host: main reads
 * project.greenfoot, creates the start world named there and runs the current world in a Swing
 * window at about 60 steps a second, with keys and mouse taken from the window. step and the
 * input methods are public, so the game can also be driven without a window.
 */
package greenfoot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Greenfoot
{
    static final Properties project = new Properties();
    private static final Random random = new Random();
    private static final Set<String> keysDown = new HashSet<>();
    private static World world;
    private static int mouseX;
    private static int mouseY;
    private static Point pendingPress; // a press since the last step
    private static Point press; // the press that the current step sees

    static
    {
        try (InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot"))
        {
            project.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static boolean isKeyDown(String keyName)
    {
        return keysDown.contains(keyName);
    }

    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    public static MouseInfo getMouseInfo()
    {
        return new MouseInfo(mouseX, mouseY);
    }

    /**
     * A mouse press during the last step: anywhere for null, else on the actor's image.
     */
    public static boolean mousePressed(Object obj)
    {
        if (press == null || obj == null)
        {
            return press != null;
        }
        Actor actor = (Actor) obj;
        return actor.world != null && actor.covers(press.x, press.y);
    }

    public static void setKeyDown(String keyName, boolean down)
    {
        if (down)
        {
            keysDown.add(keyName);
        }
        else
        {
            keysDown.remove(keyName);
        }
    }

    /**
     * A mouse press at a cell, seen by the next step.
     */
    public static void pressMouse(int x, int y)
    {
        mouseX = x;
        mouseY = y;
        pendingPress = new Point(x, y);
    }

    /**
     * One step: the world acts, then each of its actors in the order added, skipping any removed
     * during the step. Returns the world that runs next.
     */
    public static World step()
    {
        World current = world;
        press = pendingPress;
        pendingPress = null;
        current.act();
        for (Actor actor : new ArrayList<>(current.actors))
        {
            if (actor.world == current)
            {
                actor.act();
            }
        }
        return world;
    }

    public static void main(String[] args) throws ReflectiveOperationException
    {
        setWorld((World) Class.forName(project.getProperty("world.lastInstantiated")).getDeclaredConstructor().newInstance());
        SwingUtilities.invokeLater(Greenfoot::showWindow);
    }

    private static void showWindow()
    {
        JPanel panel = new JPanel()
        {
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                int cell = world.cellSize;
                for (Actor actor : world.actors)
                {
                    GreenfootImage image = actor.getImage();
                    g.drawImage(image.image, actor.getX() * cell + cell / 2 - image.getWidth() / 2, actor.getY() * cell + cell / 2 - image.getHeight() / 2, null);
                }
                g.setColor(Color.BLACK);
                for (Map.Entry<Point, String> text : world.texts.entrySet())
                {
                    int width = g.getFontMetrics().stringWidth(text.getValue());
                    g.drawString(text.getValue(), text.getKey().x * cell + cell / 2 - width / 2, text.getKey().y * cell + cell / 2 + g.getFontMetrics().getAscent() / 2);
                }
            }
        };
        panel.setPreferredSize(new Dimension(world.getWidth() * world.cellSize, world.getHeight() * world.cellSize));
        panel.setBackground(new Color(200, 225, 255));
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                pressMouse(e.getX() / world.cellSize, e.getY() / world.cellSize);
            }

            public void mouseMoved(MouseEvent e)
            {
                mouseX = e.getX() / world.cellSize;
                mouseY = e.getY() / world.cellSize;
            }

            public void mouseDragged(MouseEvent e)
            {
                mouseMoved(e);
            }
        };
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
        JFrame frame = new JFrame("Greenfoot");
        frame.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), true);
            }

            public void keyReleased(KeyEvent e)
            {
                setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), false);
            }
        });
        frame.add(panel);
        frame.pack();
        frame.setResizable(false);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        new Timer(16, e ->
        {
            step();
            panel.repaint();
        }).start();
    }
}
