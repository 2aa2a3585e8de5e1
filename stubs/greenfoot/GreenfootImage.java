/*
 * Stand-in for the Greenfoot engine's GreenfootImage: a PNG loaded from images/ on the classpath.
 */
package greenfoot;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    // Decoded once per file: the game sets the same images every act, and nothing draws on them
    private static final Map<String, BufferedImage> loaded = new HashMap<>();
    final BufferedImage image;
    private final String filename;

    public GreenfootImage(String filename)
    {
        this.filename = filename;
        image = loaded.computeIfAbsent(filename, GreenfootImage::read);
    }

    private static BufferedImage read(String filename)
    {
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + filename))
        {
            return ImageIO.read(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    /**
     * The file it was loaded from.
     */
    public String toString()
    {
        return filename;
    }
}
