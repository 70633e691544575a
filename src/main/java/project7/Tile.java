package project7;

import pwgk.gkImage;

/**
 * A tile represents a certain type (and possibly a look) of game map
 * building block.
 */
public abstract class Tile {
    
    /**
     * An image for the tile.
     */
    public gkImage tile_img;
    /**
     * The unit to the west is free (a link exists).
     */
    public boolean west;
    /**
     * The unit to the north is free (a link exists).
     */
    public boolean north;
    /**
     * The unit to the east is free (a link exists).
     */
    public boolean east;
    /**
     * The unit to the south is free (a link exists).
     */
    public boolean south;
    /**
     * Construct a new instance of the tile.  This sets the valid directions to
     * "false", initially.
     */
    public Tile()
    {
        // Subclass constructors run after this and set true only the sides with a road opening. A
        // tile that sets none, like Tile00, fails every CheckDir.
        west = false;
        east = false;
        south = false;
        north = false;
    }
    
    /**
     * Determine if a direction is valid for this tile, i.e. a link exists.
     * @param dir direction, in the range [0, 3]
     * @return true if the direction is valid (i.e. a link exists), false otherwise.
     */
    public boolean CheckDir(int dir)
    {
        // Directions are 0 west, 1 north, 2 east, 3 south. Any other value leaves result false.
        boolean result = false;
        switch(dir)
        {
            case map.WEST:
                result = west;
                break;
            case map.NORTH:
                result = north;
                break;
            case map.EAST:
                result = east;
                break;
            case map.SOUTH:
                result = south;
                break;
        }
        
        return result;
    }
    
    /**
     * Get the direction in which this tile "exits", or connects to another tile.
     * @param from_dir direction from which the traveler started, in the range
     *                 [0, 3].
     * @return direction in which the traveler exits this tile, in the range
     *                 [0, 3].
     */
    public abstract int get_exit_dir(int from_dir);
    
    /**
     * Get the y component of a pixel offset within the tile representing the
     * location of a car entering from the given direction, and exiting in the
     * given direction
     * @param from_dir direction from which the car entered
     * @param to_dir direction in which the car exits
     * @return y pixel offset within the tile
     */
    public abstract int get_tile_y(int from_dir, int to_dir);
    
    /**
     * Get the x component of a pixel offset within the tile representing the
     * location of a car entering from the given direction, and exiting in the
     * given direction
     * @param from_dir direction from which the car entered
     * @param to_dir direction in which the car exits
     * @return x pixel offset within the tile
     */
    public abstract int get_tile_x(int from_dir, int to_dir);
    
    
}
