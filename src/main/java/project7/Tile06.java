/*
 * Straight north-south road: a car entering from the north exits south, and any other entry
 * direction exits north.
 */
package project7;

import pwgk.gkImage;

public class Tile06 extends Tile
{
    public Tile06()
    {
        this.tile_img = new gkImage("/res/tile06.png");
        this.north = true;
        this.south = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        if (from_dir == map.NORTH)
        {
            return map.SOUTH;
        }
        else
        {
            return map.NORTH;
        }
        
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        // y sweeps the whole tile toward the exit: at tick 40 it is 8 for a car from the north and
        // 31 - 8 = 23 otherwise, while x stays at 16.
        if (from_dir == map.NORTH)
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
