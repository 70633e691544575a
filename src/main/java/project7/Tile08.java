/*
 * Models a corner tile joining the east and north edges: entering by one side leaves by the other,
 * and the two position methods trace that route across a 32-unit tile as Project7.tick advances.
 */
package project7;

import pwgk.gkImage;

/**
 * corner path joining east and north
 */
public class Tile08 extends Tile {
   public Tile08() {
      tile_img = new gkImage("/res/tile08.png");
      east = true;
      north = true;
   }

   public int get_exit_dir(int entry_dir) {
      if (entry_dir == map.EAST) {
         return map.NORTH;
      } else {
         return map.EAST;
      }
   }

   public int get_tile_x(int entry_dir, int exit_dir) {
      if (entry_dir == map.EAST) {
         if (Project7.tick % 32 < 16) {
            // Entering from the east, x runs from 31 at tick%32 = 0 down to 16 at tick%32 = 15,
            // reaching the centre.
            return 31 - Project7.tick % 32;
         } else {
            return 16;
         }
      }
      if (Project7.tick % 32 < 16) {
         return 16;
      } else {
         return Project7.tick % 32;
      }
   }

   public int get_tile_y(int entry_dir, int exit_dir) {
      if (entry_dir == map.NORTH) {
         if (Project7.tick % 32 < 16) {
            return Project7.tick % 32;
         } else {
            return 16;
         }
      } else {
         if (Project7.tick % 32 < 16) {
            return 16;
         } else {
            return 31 - Project7.tick % 32;
         }
      }
   }
}
