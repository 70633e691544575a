/*
 * Tracks a pod at three scales: map cell (my_pos), cell within the 5x5 metatile (mtile_pos), and
 * offset within that tile (tile_pos, 0 to 31). When move is called on a tick divisible by 32 and
 * the offset has reached the edge facing to_dir, the pod steps into the neighbouring cell. Past
 * metatile index 0 or 4 it wraps into the next map cell, then asks the new base tile for its exit
 * direction.
 */
package project7;

/**
 * 
 * Simulates a pod moving across the map.
 */

public class Pod {

    int my_pos_x;
    int my_pos_y;
    int tile_pos_x;
    int tile_pos_y;
    int mtile_pos_x;
    int mtile_pos_y;  
    
    /**
     * Side the current cell was entered from, using the same codes as to_dir: 0 lowers x, 1 lowers
     * y, 2 raises x and 3 raises y.
     */
    int from_dir;
    int to_dir;

    public void setMapPos(int x, int y)
    {
        my_pos_x = x;
        my_pos_y = y; 
    }

    public void setmTilePos(int x, int y)
    {
        mtile_pos_x = x;
        mtile_pos_y = y; 
    }

    public void setTilePos(int x, int y)
    {
        tile_pos_x = x;
        tile_pos_y = y;  
    }

    public void setFromDir(int x)
    {
        from_dir = x;
    }

    public void setToDir(int x)
    {
        to_dir = x;
    }
    
    public void move(map map)
    {
        switch(to_dir)
        {
            case 0:
                // A crossing needs both the edge offset and a tick divisible by 32; otherwise only
                // the offset recompute at the end runs.
                if(tile_pos_x <= 0 && Project7.tick % 32 == 0){
                    tile_pos_x = 31;
                    //switch to new map tile when the base tile is <= 0
                    if(mtile_pos_x <= 0){
                        // Example: leaving metatile x 0 in map x 3 lands at metatile x 4 in map x
                        // 2.
                        mtile_pos_x = 4;
                        my_pos_x--;
                    }else{
                        mtile_pos_x--;
                    }
                    from_dir = 2;
                    // Entry side is the opposite code of the travel direction (0 to 2, 1 to 3),
                    // and the new tile maps it to the next to_dir.
                    to_dir = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x , mtile_pos_y).get_exit_dir(from_dir);
                }
                break;
            case 1:
                if(tile_pos_y <= 0 && Project7.tick % 32 == 0){ 
                    tile_pos_y = 31;
                    //switch to new map tile when the base tile is <= 0
                    if(mtile_pos_y <= 0){
                        mtile_pos_y = 4;
                        my_pos_y--;
                    }else{
                        mtile_pos_y--;
                    }
                    from_dir = 3;
                    to_dir = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x, mtile_pos_y).get_exit_dir(from_dir);
                }
                break;
            case 2:
                if(tile_pos_x >= 31 && Project7.tick % 32 == 0){ 
                    tile_pos_x = 0;
                    //switch to new map tile when the base tile is >= 4
                    if(mtile_pos_x >= 4){
                        mtile_pos_x = 0;
                        my_pos_x++;
                    }else{
                        mtile_pos_x++;
                    }
                    from_dir = 0;
                    to_dir = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x, mtile_pos_y).get_exit_dir(from_dir);    
                }
                break;
            case 3:
                if(tile_pos_y >= 31 && Project7.tick % 32 == 0){ 
                    tile_pos_y = 0;
                    //switch to new map tile when the base tile is >= 4
                    if(mtile_pos_y >= 4){
                        mtile_pos_y = 0;
                        my_pos_y++;
                    }else{
                        mtile_pos_y++;
                    }
                    from_dir = 1;
                    to_dir = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x, mtile_pos_y).get_exit_dir(from_dir);
                }
                break;
        }

        // Runs on every call, so any offset written above is replaced by the base tile's value for
        // the current (from_dir, to_dir) pair.
        tile_pos_x = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x, mtile_pos_y).get_tile_x(from_dir, to_dir);
        tile_pos_y = map.getBaseTile(my_pos_x, my_pos_y, mtile_pos_x, mtile_pos_y).get_tile_y(from_dir, to_dir);
    }
};
