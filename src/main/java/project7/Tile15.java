/*
 * Models a four-way intersection where a traveller may turn or go straight. get_exit_dir draws one
 * number in 0..2 and maps it to one of the three openings other than the entry, so each exit has
 * probability one third. get_tile_x and get_tile_y then place the traveller along the chosen
 * route. Straight runs span the full 32-tick cycle, while turns split it into an inbound and an
 * outbound half around the centre 16.
 */
package project7;

import java.util.Random;

import pwgk.gkImage;

/**
 * four-way intersection path
 */

public class Tile15 extends Tile {
    /**
     * Shared across all Tile15 instances.
     */
    private static Random rand = new Random();

    public Tile15() {
        tile_img = new gkImage("/res/tile15.png");
        west = true;
        east = true;
        north = true;
        south = true;
    }

    public int get_exit_dir(int entry_dir) {
        // Drawn once before the switch, so a single value decides the exit for whichever entry
        // applies.
        int dir = rand.nextInt(3);
        switch (entry_dir) {
            case map.WEST:
                if (dir == 0) {
                    return map.NORTH;
                } else if (dir == 1) {
                    return map.EAST;
                } else {
                    return map.SOUTH;
                }
            case map.NORTH:
                if (dir == 0) {
                    return map.WEST;
                } else if (dir == 1) {
                    return map.EAST;
                } else {
                    return map.SOUTH;
                }
            case map.EAST:
                // The mapping of 0, 1 and 2 differs per entry, but each case covers exactly the
                // three other directions and never returns the entry itself.
                if (dir == 0) {
                    return map.NORTH;
                } else if (dir == 1) {
                    return map.SOUTH;
                } else {
                    return map.WEST;
                }
            case map.SOUTH:
                if (dir == 0) {
                    return map.NORTH;
                } else if (dir == 1) {
                    return map.EAST;
                } else {
                    return map.WEST;
                }
        }
        // Only for entry values outside the four directions.
        return map.WEST;
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.WEST && exit_dir == map.EAST) {
            return Project7.tick%32;
        } else if (entry_dir == map.EAST && exit_dir == map.WEST) {
            return 31 - Project7.tick%32;
        } else if (entry_dir == map.WEST) {
            if (Project7.tick%32 < 16) {
                // For example, a west entry at tick%32 = 5 gives x = 5; from 16 to 31, x rests at
                // 16 while y carries the turn.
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
        } else if (exit_dir == map.EAST) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return Project7.tick%32;
            }
        }
        // Pure north-south routes keep x on the centre line.
        return 16;
    }

    public int get_tile_y(int entry_dir, int exit_dir) {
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
        } else if (exit_dir == map.SOUTH) {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                return Project7.tick%32;
            }
        }
        // Likewise, pure west-east routes keep y at 16.
        return 16;
    }

}
