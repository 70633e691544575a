/*
 * Corner linking west and north: an entry from the west turns north, any other entry turns west,
 * and the offsets trace an L shape through the centre pixel (16, 16) over each 32-tick cycle.
 */
package project7;

import pwgk.gkImage;

public class Tile07 extends Tile
{
    public Tile07()
    {
        this.tile_img = new gkImage("/res/tile07.png");
        this.west = true;
        this.north = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        if (from_dir == map.WEST)
        {
            return map.NORTH;
        }
        else
        {
            return map.WEST;
        }
        
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        // From the west, x runs from 0 to 15 during the first half of each cycle, then holds at 16
        // while y climbs out.
        if (from_dir == map.WEST)
        {
            if (Project7.tick % 32 < 16)
            {
                return Project7.tick % 32;
            }
            else
            {
                return 16;
            }
            
        }
        else
        {
            // From any other side, x holds at 16 while y descends, then runs from 15 down to 0
            // toward the west edge; tick 20 gives 31 - 20 = 11.
            if (Project7.tick % 32 < 16)
            {
                return 16;
            }
            else
            {
                return 31 - Project7.tick % 32;
            }
            
        }
    }
    
    @Override
    public int get_tile_y(int from_dir, int to_dir)
    {
        if (from_dir == map.NORTH)
        {
            if (Project7.tick % 32 < 16)
            {
                return Project7.tick % 32;
            }
            else
            {
                return 16;
            }
            
        }
        else
        {
            // For an entry from the west, y holds at 16 during the first half, then runs from 15
            // down to 0 to leave through the north edge.
            if (Project7.tick % 32 < 16)
            {
                return 16;
            }
            else
            {
                return 31 - Project7.tick % 32;
            }
            
        }
    }
    
    
}
