/*
 * Stand-in for the Greenfoot engine's GreenfootImage: a PNG loaded from images/ on the classpath.
 */
package greenfoot;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    final BufferedImage image;
    private final String filename;

    public GreenfootImage(String filename)
    {
        this.filename = filename;
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + filename))
        {
            image = ImageIO.read(in);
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
