/*
 * Dead end open only to the west: a car enters at the west edge, reaches the middle and turns back
 * west, with y fixed at 16.
 */
package project7;

import pwgk.gkImage;

public class Tile01 extends Tile
{
    public Tile01()
    {
        this.tile_img = new gkImage("/res/tile01.png");
        this.west = true;
    }
    
    @Override
    public int get_exit_dir(int from_dir)
    {
        return map.WEST;
    }
    
    @Override
    public int get_tile_x(int from_dir, int to_dir)
    {
        // Example at tick 20: 20 % 32 is 20, which is past the first half, so x = 31 - 20 = 11.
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
    public int get_tile_y(int from_dir, int to_dir)
    {
        return 16;
    }
}
