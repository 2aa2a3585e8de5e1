/*
 * Stand-in for the Greenfoot engine's World: a bounded grid of cells that holds actors in the
 * order added and texts shown at cells.
 */
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class World
{
    final List<Actor> actors = new ArrayList<>();
    final Map<Point, String> texts = new LinkedHashMap<>();
    final int cellSize;
    private final int width;
    private final int height;

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
        this.cellSize = cellSize;
    }

    public void act()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
        object.addedToWorld(this);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object))
        {
            object.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects)
        {
            removeObject(object);
        }
    }

    /**
     * The actors of that class and its subclasses in the order added.
     */
    @SuppressWarnings("unchecked")
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
        {
            if (cls.isInstance(actor))
            {
                found.add((A) actor);
            }
        }
        return found;
    }

    public void showText(String text, int x, int y)
    {
        texts.put(new Point(x, y), text);
    }
}
