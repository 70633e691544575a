/*
 * Tile06 at y 3–4 and Tile05 at x 0–1 meet at Tile10 in the centre cell (2,2).
 */
package project7;

public class Metatile10 extends Metatile {

    public Metatile10(TileSet t)
    {
        super(t);
        setTile(2,4,t.Tile06);    
        setTile(2,3,t.Tile06);
        setTile(2,2,t.Tile10);  
        setTile(1,2,t.Tile05); 
        setTile(0,2,t.Tile05);  
    }

};
