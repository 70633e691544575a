/*
 * Places Tile05 at x 0 and 1 of row 2, ending in Tile01 at the centre.
 */
package project7;

public class Metatile01 extends Metatile {

    public Metatile01(TileSet t)
    {
        super(t); 
        setTile(0,2, t.Tile05);    
        setTile(1,2, t.Tile05);   
        setTile(2,2, t.Tile01);    
    }

};
