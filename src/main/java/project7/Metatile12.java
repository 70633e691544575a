/*
 * Full Tile05 row apart from the centre, plus Tile06 at y 0–1 of column 2, meeting at Tile12 at
 * (2,2).
 */
package project7;

public class Metatile12 extends Metatile {

    public Metatile12(TileSet t)
    {
        super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile12);  
        setTile(1,2,t.Tile05); 
        setTile(0,2,t.Tile05);  
        setTile(3,2,t.Tile05);      
        setTile(4,2,t.Tile05);  
    }

};
