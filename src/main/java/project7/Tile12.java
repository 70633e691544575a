/*
 * Models a T junction open to west, north and east. get_exit_dir chooses one of the two remaining
 * openings with even odds from a shared static Random. Given that entry and exit, get_tile_x and
 * get_tile_y move a traveller across the 32-unit tile in step with Project7.tick.
 */
package project7;

import java.util.Random;

import pwgk.gkImage;

/**
 * T junction- west, north, east paths
 */

public class Tile12 extends Tile {
    private static Random rand = new Random();


    public Tile12() {
        tile_img = new gkImage("/res/tile12.png");
        west = true;
        north = true;
        east = true;
    }

    public int get_exit_dir(int entry_dir) {
        switch (entry_dir) {
            case map.WEST:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.EAST;
                }
            case map.NORTH:
                if (rand.nextInt(2) == 0) {
                    return map.WEST;
                } else {
                    return map.EAST;
                }
            case map.EAST:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.WEST;
                }
        }
        // Reached only when entry_dir is not WEST, NORTH or EAST, for example SOUTH.
        return map.WEST;
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.NORTH)  {
            if (Project7.tick%32 < 16) {
                return Project7.tick%32;
            } else {
                return 16;
            }
        } else if (exit_dir == map.NORTH)  {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return 31 - Project7.tick%32;
            }
        } else {
            // West-east traversals keep y on the centre line.
            return 16;
        }
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        // Straight west-east crossings are checked first: for tick%32 = 20, west-to-east gives 20
        // and east-to-west gives 11.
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
        // Only the north-to-east turn remains here: x holds at 16, then runs 16..31 to the east
        // edge.
        if (Project7.tick%32 < 16) {
            return 16;
        } else {
            return Project7.tick%32;
        }
    }
}
