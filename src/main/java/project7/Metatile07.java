/*
 * Tile06 at y 0–1 in column 2 and Tile05 at x 0–1 in row 2 meet at Tile07 in the centre.
 */
package project7;

public class Metatile07 extends Metatile {

    public Metatile07(TileSet t)
    {
        super(t);
        setTile(2, 0, t.Tile06);
        setTile(2, 1, t.Tile06); 
        setTile(2, 2, t.Tile07); 
        setTile(1, 2, t.Tile05); 
        setTile(0, 2, t.Tile05);      
    }

};
