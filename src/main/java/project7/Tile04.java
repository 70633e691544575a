/*
 * Dead end open only to the south: y comes in from the bottom edge, from 31 down to 16, then goes
 * back from 16 to 31 as tick % 32 advances, with x at 16.
 */
package project7;

import pwgk.gkImage;

public class Tile04 extends Tile
{
    public Tile04()
    {
        this.tile_img = new gkImage("/res/tile04.png");
        this.south = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        return map.SOUTH;
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        if (Project7.tick % 32 < 16)
        {
            return 31 - Project7.tick % 32;
        }
        else
        {
            return Project7.tick % 32;
        }
        
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        return 16;
    }
}
