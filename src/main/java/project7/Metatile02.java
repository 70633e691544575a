/*
 * Places Tile06 at y 0 and 1 of column 2, with Tile02 at the centre.
 */
package project7;

public class Metatile02 extends Metatile {

    public Metatile02(TileSet t)
    {
        super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile02);   
    }

};
