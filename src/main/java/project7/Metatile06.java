/*
 * Fills all of column 2 (y 0 to 4) with Tile06, and the other cells stay Tile00.
 */
package project7;

public class Metatile06 extends Metatile {

    public Metatile06(TileSet t)
    {
        super(t);  
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile06);   
        setTile(2,3,t.Tile06);        
        setTile(2,4,t.Tile06);    
    }

};
