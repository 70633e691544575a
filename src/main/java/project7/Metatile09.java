/*
 * Tile06 at y 3–4 and Tile05 at x 3–4 meet at Tile09 in the centre cell (2,2).
 */
package project7;

public class Metatile09 extends Metatile {

    public Metatile09(TileSet t)
    {
        super(t);
        setTile(2,4,t.Tile06);    
        setTile(2,3,t.Tile06);
        setTile(2,2,t.Tile09);  
        setTile(3,2,t.Tile05);  
        setTile(4,2,t.Tile05);  
    }

};
