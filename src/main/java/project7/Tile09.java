/*
 * Models a corner tile joining the east and south edges: an entry from either side exits by the
 * other. The position methods move a traveller from the entry edge to the centre (16) in the first
 * 16 ticks of each 32-tick cycle, then out to the exit edge.
 */
package project7;

import pwgk.gkImage;

/**
 * corner path joining east and south
 */

public class Tile09 extends Tile {


    public Tile09() {
        tile_img = new gkImage("/res/tile09.png");
        east = true;
        south = true;
    }
    
    public int get_exit_dir(int entry_dir) {
        if (entry_dir == map.EAST) {
            return map.SOUTH;
        } else {
            return map.EAST;
        }
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.EAST) {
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
    
    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.SOUTH) {
            if (Project7.tick%32 < 16) {
                return 31 - Project7.tick%32;
            } else {
                return 16;
            }
        } else {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                // Heading south, y climbs from 16 to 31, so the traveller ends on the south edge.
                return Project7.tick%32;
            }
        }
    }
}
