/*
 * Places Tile05 at x 3 and 4 of row 2, with Tile03 at the centre.
 */
package project7;

public class Metatile03 extends Metatile {

    public Metatile03(TileSet t)
    {
        super(t);
        setTile(4,2,t.Tile05);      
        setTile(3,2,t.Tile05); 
        setTile(2,2,t.Tile03);     
    }

};
