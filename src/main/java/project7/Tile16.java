/*
 * Models a crossing where every path runs straight: get_exit_dir returns the opposite side. Only
 * the coordinate along the direction of travel moves with Project7.tick; the other stays at 16.
 */
package project7;

import pwgk.gkImage;

/**
 * crossing: west-east and north-south paths run straight through
 */

public class Tile16 extends Tile {

    public Tile16() {
        tile_img = new gkImage("/res/tile16.png");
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

    /**
     * exit_dir is not needed because a straight route is fixed by its entry; for example, tick%32
     * = 10 from the east gives x = 21.
     */
    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.WEST) {
            return Project7.tick%32;
        } else if (entry_dir == map.EAST) {
            return 31 - Project7.tick%32;
        }
        return 16;
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.NORTH) {
            return Project7.tick%32;
        } else if (entry_dir == map.SOUTH) {
            return 31 - Project7.tick%32;
        }
        return 16;
    }

}
