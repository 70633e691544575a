/*
 * Full Tile06 column apart from the centre, plus Tile05 at x 0–1 of row 2, all meeting at Tile11
 * at (2,2).
 */
package project7;

public class Metatile11 extends Metatile {

    public Metatile11(TileSet t)
    {
         super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile11);  
        setTile(1,2,t.Tile05); 
        setTile(0,2,t.Tile05);  
        setTile(2,3,t.Tile06);        
        setTile(2,4,t.Tile06);   
    }

};
