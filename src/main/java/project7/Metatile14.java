/*
 * Full Tile05 row apart from the centre, plus Tile06 at y 3–4 of column 2, meeting at Tile14 at
 * (2,2).
 */
package project7;

public class Metatile14 extends Metatile {

    public Metatile14(TileSet t)
    {
        super(t);
        setTile(2,3,t.Tile06);        
        setTile(2,4,t.Tile06);    
        setTile(2,2,t.Tile14);  
        setTile(1,2,t.Tile05); 
        setTile(0,2,t.Tile05);  
        setTile(3,2,t.Tile05);      
        setTile(4,2,t.Tile05);   
    }

};
