/*
 * Dead end open only to the east, so every exit is east, and y stays at 16.
 */
package project7;

import pwgk.gkImage;

public class Tile03 extends Tile
{
    public Tile03()
    {
        this.tile_img = new gkImage("/res/tile03.png");
        this.east = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        return map.EAST;
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        // x starts at the east edge: tick 5 gives 31 - 5 = 26, x reaches 16 at tick 15, and ticks
        // 16 to 31 walk back out from 16 to 31.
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
    public int get_tile_y(int from_dir, int to_dir)
    {
        return 16;
    }
}
