/*
 * Stand-in for the game kit's gk class (package pwgk, which no registry serves), written from what
 * project7 calls: the display, the input state, the window title and tracing.
 */
package pwgk;

import java.net.URL;

public class gk {

    /** The back buffer of a fixed window size that every gkImage draws into and the window shows. */
    public static final gkGraphics gfx = new gkGraphics(800, 600);

    /** Mouse and keys, set by the window's listeners. */
    public static final gkInput input = new gkInput();

    /** Read by gkApp when it opens the window. */
    static String title = "";

    public static void set_window_title(String title) {
        gk.title = title;
    }

    public static void trace(String text) {
        System.out.println(text);
    }

    /** Finds a file on the classpath, such as /res/tile00.png. */
    static URL resource(String path) {
        URL url = gk.class.getResource(path);
        if (url == null) {
            throw new IllegalArgumentException("No such resource: " + path);
        }
        return url;
    }
}
