/*
 * Same full cross as Metatile15, with column 2 as Tile06 and row 2 as Tile05, but with Tile16 in
 * the centre cell (2,2).
 */
package project7;

public class Metatile16 extends Metatile {

    public Metatile16(TileSet t)
    {
        super(t);
        setTile(2,0,t.Tile06);    
        setTile(2,1,t.Tile06);
        setTile(2,3,t.Tile06);        
        setTile(2,4,t.Tile06);   
        setTile(2,2,t.Tile16); 
        setTile(0,2,t.Tile05); 
        setTile(1,2,t.Tile05);  
        setTile(3,2,t.Tile05);      
        setTile(4,2,t.Tile05);   
    }

};
