/*
 * Models a T junction with west, north and south openings. get_exit_dir picks one of the two other
 * openings at random, and that entry and exit pair is passed to get_tile_x and get_tile_y. Those
 * methods trace the route from the entry edge through the centre (16) to the exit over each
 * 32-tick cycle of Project7.tick.
 */
package project7;

import java.util.Random;

import pwgk.gkImage;

/**
 * T junction- west, north, south paths
 */
public class Tile11 extends Tile {
    /**
     * Static, so all Tile11 instances draw from one generator.
     */
    private static Random rand = new Random();

    public Tile11() {
        tile_img = new gkImage("/res/tile11.png");
        west = true;
        north = true;
        south = true;
    }

    /**
     * Each call draws afresh, so two calls for the same entry may disagree. Entries other than the
     * three openings, such as EAST, fall through to WEST.
     */
    public int get_exit_dir(int entry_dir) {
        switch (entry_dir) {
            case map.WEST:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.SOUTH;
                }
            case map.NORTH:
                if (rand.nextInt(2) == 0) {
                    return map.WEST;
                } else {
                    return map.SOUTH;
                }
            case map.SOUTH:
                if (rand.nextInt(2) == 0) {
                    return map.NORTH;
                } else {
                    return map.WEST;
                }
        }
        return map.WEST;
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir ==map.WEST) {
            if (Project7.tick%32 < 16) {
                return Project7.tick%32;
            } else {
                return 16;
            }
        }
        if (exit_dir == map.WEST) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return 31 - Project7.tick%32;
            }
        } else {
            // With neither entry nor exit on the west, the route is north-south, so x stays
            // centred.
            return 16;
        }
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
        // Straight runs are tested before the single-side checks, which would otherwise stop them
        // halfway at 16.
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
        if (Project7.tick%32 < 16) {
            return 16;
        } else {
            return Project7.tick%32;
        }
    }
}
