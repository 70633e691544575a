/*
 * Full Tile06 column apart from the centre, plus Tile05 at x 3–4 of row 2, meeting at Tile13 at
 * (2,2).
 */
package project7;

public class Metatile13 extends Metatile {

    public Metatile13(TileSet t)
    {
        super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,2,t.Tile13);   
        setTile(3,2,t.Tile05);      
        setTile(4,2,t.Tile05);      
        setTile(2,3,t.Tile06);        
        setTile(2,4,t.Tile06);   
    }

};
