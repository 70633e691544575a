/*
 * Dead end open only to the north: y runs from 0 to 15 down from the north edge, then from 15 back
 * to 0, with x fixed at the centre column 16.
 */
package project7;

import pwgk.gkImage;

public class Tile02 extends Tile
{
    public Tile02()
    {
        this.tile_img = new gkImage("/res/tile02.png");
        this.north = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        return map.NORTH;
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        if (Project7.tick % 32 < 16)
        {
            return Project7.tick % 32;
        }
        else
        {
            return 31 - Project7.tick % 32;
        }
        
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        return 16;
    }
}
