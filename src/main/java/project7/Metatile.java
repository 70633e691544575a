/*
 * Abstract 5x5 grid of Tile references that subclasses fill in their constructors. Every cell
 * starts as the TileSet's Tile00, reads outside the grid return that same tile, and writes outside
 * it are ignored.
 */
package project7;

public abstract class Metatile {

    /**
     * Indexed as [x][y], so getWidth is the first dimension.
     */
    private Tile data[][] = new Tile[5][5];
    private Tile null_tile;

    public Metatile(TileSet tile_set)
    {
        for(int j = 0; j < 5; j++)
        {
            for(int i = 0; i < 5; i++)
            {
                data[i][j] = tile_set.Tile00;
            }
        } 
        null_tile = tile_set.Tile00;
    }

    public int getWidth()
    {
        return data.length;
    }

    public int getHeight()
    {
        return data[0].length;
    }

    public Tile getTile(int x, int y)
    {
        if(x < 0 || y < 0 || x >= getWidth() || y >= getHeight()){
            return null_tile;
        }
        return data[x][y];
    }

    public void setTile(int x, int y, Tile tile)
    {
        if(x < 0 || y < 0 || x >= getWidth() || y >= getHeight()){
            return;
        }
        data[x][y] = tile;
    }

};
