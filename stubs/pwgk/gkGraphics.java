/*
 * Stand-in for the game kit's display (gk.gfx), written from what project7 calls: a back buffer
 * on the JDK's Java2D, which works with no screen as well.
 */
package pwgk;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class gkGraphics {

    public final int display_width;
    public final int display_height;

    final BufferedImage image;
    final Graphics2D g;

    gkGraphics(int width, int height) {
        display_width = width;
        display_height = height;
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        g = image.createGraphics();
    }

    /** Fills the whole buffer with one colour, given as 0xAARRGGBB. */
    public void cls(int argb) {
        g.setBackground(new Color(argb, true));
        g.clearRect(0, 0, display_width, display_height);
    }
}
