/*
 * Models a corner tile joining the west and south edges: an entry from either side exits by the
 * other. Each position method splits the 32-tick cycle into a run to the centre 16 and a run out
 * to the exit edge.
 */
package project7;

import pwgk.gkImage;

/**
 * corner path joining west and south
 */

public class Tile10 extends Tile {


    public Tile10() {
        tile_img = new gkImage("/res/tile10.png");
        west = true;
        south = true;
    }

    public int get_exit_dir(int entry_dir) {
        if (entry_dir == map.WEST) {
            return map.SOUTH;
        } else {
            return map.WEST;
        }
    }

    public int get_tile_x(int entry_dir, int exit_dir) {
        if (entry_dir == map.WEST) {
            if (Project7.tick%32 < 16) {
                return Project7.tick%32;
            } else {
                return 16;
            }
        } else {
            if (Project7.tick%32 < 16) {
                return 16;
            } else {
                // Leaving west after a south entry, tick%32 values of 16..31 give x of 15 down to
                // 0.
                return 31 - Project7.tick%32;
            }
        }
    }
    
    public int get_tile_y(int entry_dir, int exit_dir) {
        if (entry_dir == map.SOUTH) {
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
