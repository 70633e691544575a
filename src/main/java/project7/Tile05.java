/*
 * Straight west-east road: a car from the west leaves to the east, and any other entry direction
 * leaves to the west.
 */
package project7;

import pwgk.gkImage;

public class Tile05 extends Tile
{
    public Tile05()
    {
        this.tile_img = new gkImage("/res/tile05.png");
        this.west = true;
        this.east = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        if (from_dir == map.WEST)
        {
            return map.EAST;
        }
        else
        {
            return map.WEST;
        }
        
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        // x sweeps the whole tile toward the exit: at tick 40, 40 % 32 = 8, so x is 8 for a car
        // from the west and 23 otherwise.
        if (from_dir == map.WEST)
        {
            return Project7.tick % 32;
        }
        else
        {
            return 31 - Project7.tick % 32;
        }
        
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        return 16;
    }
}
