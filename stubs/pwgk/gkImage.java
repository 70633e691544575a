/*
 * Stand-in for the game kit's image, written from what project7 calls: a PNG read from the
 * classpath and drawn into gk.gfx's back buffer.
 */
package pwgk;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class gkImage {

    private final BufferedImage image;

    /** The anchor, as on a numeric keypad: 7 top-left, 5 the centre, 3 bottom-right. */
    private int handle = 7;

    public gkImage(String path) {
        try {
            image = ImageIO.read(gk.resource(path));
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    public void set_handle(int handle) {
        this.handle = handle;
    }

    public void draw(int x, int y) {
        draw_scale(x, y, 1.0, 1.0);
    }

    public void draw_scale(int x, int y, double scale_x, double scale_y) {
        int w = (int) Math.round(image.getWidth() * scale_x);
        int h = (int) Math.round(image.getHeight() * scale_y);
        int column = (handle - 1) % 3;
        int row = 2 - (handle - 1) / 3;
        gk.gfx.g.drawImage(image, x - column * w / 2, y - row * h / 2, w, h, null);
    }
}
