/*
 * Places Tile06 at y 3 and 4 of column 2, with Tile04 at the centre.
 */
package project7;

public class Metatile04 extends Metatile {

    public Metatile04(TileSet t)
    {
        super(t);
        setTile(2,4,t.Tile06);    
        setTile(2,3,t.Tile06);
        setTile(2,2,t.Tile04);  
    }

};
