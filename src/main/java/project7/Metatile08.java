/*
 * Tile06 at y 0–1 in column 2 and Tile05 at x 3–4 in row 2 meet at Tile08 in the centre.
 */
package project7;

public class Metatile08 extends Metatile {

    public Metatile08(TileSet t)
    {
        super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile08);   
        setTile(3,2,t.Tile05);      
        setTile(4,2,t.Tile05);      
    }

};
