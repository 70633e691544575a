/*
 * Fills all of row 2 (x 0 to 4) with Tile05, and the rest stays Tile00.
 */
package project7;

public class Metatile05 extends Metatile {

    public Metatile05(TileSet t)
    {
        super(t);
        setTile(0,2, t.Tile05);
        setTile(1,2, t.Tile05);
        setTile(2,2, t.Tile05);
        setTile(3,2, t.Tile05);
        setTile(4,2, t.Tile05);     
    }

};
