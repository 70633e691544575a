/*
 * Models a T junction open to east, north and south. get_exit_dir picks one of the other two
 * openings at random on each call. The position methods turn that entry and exit pair into x and y
 * offsets within a 32-unit tile for the current Project7.tick.
 */
package project7;

import java.util.Random;

import pwgk.gkImage;

/**
 * T junction- north, south, east paths
 */

public class Tile13 extends Tile {
    /**
     * One generator shared by all Tile13 instances.
     */
    private static Random rand = new Random();

    public Tile13() {
        tile_img = new gkImage("/res/tile13.png");
        east = true;
        north = true;
        south = true;
    }

    public int get_exit_dir(int entry_dir) {
        switch (entry_dir) {
            case map.EAST:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.SOUTH;
                }
            case map.NORTH:
                if (rand.nextInt(2) == 0) {
                    return map.EAST;
                } else {
                    return map.SOUTH;
                }
            case map.SOUTH:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.EAST;
                }
        }
        // Unlisted entries such as WEST yield EAST.
        return map.EAST;
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.EAST) {
            if (Project7.tick%32 < 16) {
                return 31 - Project7.tick%32;
            } else {
                return 16;
            }
        }
        // Exiting east after a north or south entry: x stays at 16 for the first half, then runs
        // 16..31.
        if (exit_dir == map.EAST) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return Project7.tick%32;
            }
        } else {
            // North-south traversals keep x centred.
            return 16;
        }
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
        // Each half of a turn covers 16 ticks, so the straight north-south run spans the whole
        // cycle instead: y = tick%32, or 31 minus it going north.
        if (entry_dir == map.NORTH && exit_dir == map.SOUTH) {
            return Project7.tick%32;
        } else if (entry_dir == map.SOUTH && exit_dir == map.NORTH) {
            return 31 - Project7.tick%32;
        } else if (entry_dir == map.NORTH) {
            if (Project7.tick%32 < 16) {
                return Project7.tick%32;
            } else {
                return 16;
            }
        } else if (exit_dir == map.NORTH) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return 31 - Project7.tick%32;
            }
        } else if (entry_dir == map.SOUTH) {
            if (Project7.tick%32 < 16) {
                return 31 - Project7.tick%32;
            } else {
                return 16;
            }
        }
        // The remaining case is an east entry leaving south: y holds at 16, then climbs to 31.
        if (Project7.tick%32 < 16) {
            return 16;
        } else {
            return Project7.tick%32;
        }
    }

}
