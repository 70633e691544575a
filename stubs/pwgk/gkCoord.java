/*
 * Stand-in for the game kit's coordinate pair, written from what project7 calls.
 */
package pwgk;

public class gkCoord {

    public final int x;
    public final int y;

    public gkCoord(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
