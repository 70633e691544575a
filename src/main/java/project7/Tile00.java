/*
 * Empty map piece with no linked directions, since the Tile constructor leaves all four false, and
 * every query on it returns 0.
 */
package project7;

import pwgk.gkImage;

public class Tile00 extends Tile
{
    public Tile00()
    {
        this.tile_img = new gkImage("/res/tile00.png");
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        return 0;
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        return 0;
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        return 0;
    }
}
