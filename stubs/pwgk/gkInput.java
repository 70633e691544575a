/*
 * Stand-in for the game kit's input state, written from what project7 calls. The window's
 * listeners in gkApp set it; key codes are the kit's: 1 Escape, 12 minus, 13 equals,
 * 74 keypad minus, 78 keypad plus.
 */
package pwgk;

public class gkInput {

    /** Handed to key_typed and mouse_clicked; the program reads gk.input itself. */
    public static class Event {
    }

    public int mouse_x;
    public int mouse_y;

    private final boolean[] down = new boolean[256];

    public boolean key_pressed(int code) {
        return down[code];
    }

    /** Marks a key down or up, as the window's listeners do. */
    public void set_key(int code, boolean pressed) {
        down[code] = pressed;
    }
}
