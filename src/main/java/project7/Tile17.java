/*
 * Models a crossing with no turning: each entry maps to its opposite side, and unknown entries map
 * to WEST. The traveller slides across the full 32-unit width or height over one 32-tick cycle
 * while the other axis holds at 16.
 */
package project7;

import pwgk.gkImage;

/**
 * crossing: west-east and north-south paths run straight through
 */
public class Tile17 extends Tile {

    public Tile17() {
        tile_img = new gkImage("/res/tile17.png");
        west = true;
        east = true;
        north = true;
        south = true;
    }

    public int get_exit_dir(int entry_dir) {
        switch (entry_dir) {
            case map.WEST:
                return map.EAST;
            case map.NORTH:
                return map.SOUTH;
            case map.EAST:
                return map.WEST;
            case map.SOUTH:
                return map.NORTH;
        }
        return map.WEST;
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.WEST) {
            return Project7.tick%32;
        } else if (entry_dir == map.EAST) {
            return 31 - Project7.tick%32;
        }
        return 16;
    }

    /**
     * North entries move y from 0 to 31, south entries from 31 to 0.
     */
    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.NORTH) {
            return Project7.tick%32;
        } else if (entry_dir == map.SOUTH) {
            return 31 - Project7.tick%32;
        }
        return 16;
    }
}
