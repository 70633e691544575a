/*
 * Stand-in for the game kit's bitmap font, written from what project7 calls: it loads the font's
 * image; nothing in project7 draws text.
 */
package pwgk;

public class gkFont {

    private final gkImage glyphs;

    /** The second argument is the kit's; this stand-in has no use for it. */
    public gkFont(String path, boolean flag) {
        glyphs = new gkImage(path);
    }
}
