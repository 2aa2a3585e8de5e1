/*
 * Stand-in for the Greenfoot engine's Actor: an object at a cell of a World, with an image, a
 * direction to move in, and overlap tests between image rectangles centred on the locations.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor
{
    World world;
    private int x;
    private int y;
    private double direction; // radians, 0 points right
    private GreenfootImage image;

    public Actor()
    {
        // The class image from project.greenfoot, else the nearest superclass's
        for (Class<?> c = getClass(); image == null && c != Actor.class; c = c.getSuperclass())
        {
            String file = Greenfoot.project.getProperty("class." + c.getName() + ".image");
            if (file != null)
            {
                image = new GreenfootImage(file);
            }
        }
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setLocation(int x, int y)
    {
        // The world is bounded: locations stay inside its cells
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void move(int distance)
    {
        setLocation(x + (int) Math.round(distance * Math.cos(direction)), y + (int) Math.round(distance * Math.sin(direction)));
    }

    public void turnTowards(int x, int y)
    {
        // Stores the exact angle and leaves the image unturned, whereas Greenfoot keeps the
        // rotation in whole degrees and draws the image turned by it.
        direction = Math.atan2(y - this.y, x - this.x);
    }

    protected boolean intersects(Actor other)
    {
        // Compares unrotated rectangles, unlike Greenfoot, whose collision checks follow the
        // actor's rotation.
        return overlap(x, image.getWidth(), other.x, other.image.getWidth())
            && overlap(y, image.getHeight(), other.y, other.image.getHeight());
    }

    boolean covers(int cellX, int cellY)
    {
        return overlap(x, image.getWidth(), cellX, 1) && overlap(y, image.getHeight(), cellY, 1);
    }

    private static boolean overlap(int centre, int size, int otherCentre, int otherSize)
    {
        int start = centre - size / 2;
        int otherStart = otherCentre - otherSize / 2;
        return start < otherStart + otherSize && otherStart < start + size;
    }

    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A object : world.getObjects(cls))
        {
            if (object != this && intersects((Actor) object))
            {
                found.add(object);
            }
        }
        return found;
    }

    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        List<?> found = getIntersectingObjects(cls);
        return found.isEmpty() ? null : (Actor) found.get(0);
    }
}
