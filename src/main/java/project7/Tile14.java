/*
 * Models a T junction open to west, east and south. get_exit_dir picks one of the other two
 * openings with even odds. get_tile_x and get_tile_y map the entry and exit pair and Project7.tick
 * to a point along that route in the 32-unit tile.
 */
package project7;

import java.util.Random;

import pwgk.gkImage;

/**
 * T junction- west, east, south paths
 */

public class Tile14 extends Tile {
    /**
     * Static, shared by every Tile14.
     */
    private static Random rand = new Random();


    public Tile14() {
        tile_img = new gkImage("/res/tile14.png");
        west = true;
        east = true;
        south = true;
    }

    /**
     * Draws again on each call; an entry of NORTH, which is not an opening, returns WEST.
     */
    public int get_exit_dir(int entry_dir) {
        switch (entry_dir) {
            case map.WEST:
                if (rand.nextInt(2) == 0) {
                    return map.EAST;
                } else {
                    return map.SOUTH;
                }
            case map.EAST:
                if (rand.nextInt(2) == 0) {
                    return map.WEST;
                } else {
                    return map.SOUTH;
                }
            case map.SOUTH:
                if (rand.nextInt(2) == 0) {
                    return map.EAST;
                } else {
                    return map.WEST;
                }
        }
        return map.WEST;
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.SOUTH) {
            if (Project7.tick%32 < 16) {
                return 31 - Project7.tick%32;
            } else {
                return 16;
            }
        } else if (exit_dir == map.SOUTH) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return Project7.tick%32;
            }
        } else {
            // West-east crossings keep y at 16.
            return 16;
        }
    }


    public int get_tile_x(int entry_dir, int exit_dir) {
        // Straight crossings come first because the later single-side tests would also match them
        // and stop at the centre.
        if (entry_dir == map.WEST && exit_dir == map.EAST) {
            return Project7.tick%32;
        } else if (entry_dir == map.EAST && exit_dir == map.WEST) {
            return 31 - Project7.tick%32;
        } else if (entry_dir == map.WEST) {
            if (Project7.tick%32 < 16) {
                return Project7.tick%32;
            } else {
                return 16;
            }
        } else if (exit_dir == map.WEST) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return 31 - Project7.tick%32;
            }
        } else if (entry_dir == map.EAST) {
            if (Project7.tick%32 < 16) {
                return 31 - Project7.tick%32;
            } else {
                return 16;
            }
        }
        // Left for this fallthrough is a south entry turning east: x holds at 16, then runs
        // 16..31.
        if (Project7.tick%32 < 16) {
            return 16;
        } else {
            return Project7.tick%32;
        }    }
}
