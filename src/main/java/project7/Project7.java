/*
 * Runs a traffic simulation on a grid of 100 by 100 meta-tiles, each made of 5 by 5 road tiles of
 * 32 pixels. init builds the tile sets and the map, loads the meta-tile layout from a text file,
 * grows a random terrain layer over the sub-tiles that have no road, and places 80 pods on road
 * meta-tiles. Each frame, update_game_state advances the shared static tick, which the Tile
 * subclasses use to compute in-tile offsets, then moves every pod and points the view at the part
 * of the map under the mouse. redraw then lets the inner MapView paint base tiles, terrain and
 * pods at half scale. The terrain array holds one code from 0 to 9 per sub-tile, indexed as
 * terrain[mx*5+sx][my*5+sy], and both init_terrain and MapView.draw read it.
 */
package project7;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Scanner;

import pwgk.gk;
import pwgk.gkApp;
import pwgk.gkCoord;
import pwgk.gkFont;
import pwgk.gkImage;
import pwgk.gkInput;
import pwgk.gkSound;

public class Project7 extends gkApp {

    /**
     * Created without a seed and shared by terrain growth and pod placement, so each run produces
     * a different terrain and pod layout.
     */
    private static Random rand = new Random();

    //  Tile00 (Nothing):             Index 0   ; No entrances
    //  Tile01 (Entrance West):       Index 1   ; Entrance to the West
    //  Tile02 (Entrance North):      Index 2   ; Entrance to the North
    //  Tile03 (Entrance East):       Index 3   ; Entrance to the East
    //  Tile04 (Entrance South):      Index 4   ; Entrance to the South
    //  Tile05 (W-E Entrances):       Index 5   ; Entrances to West / East
    //  Tile06 (North-South):         Index 6   ; Entrances to North / South
    //  Tile07 (N-W Entrances):       Index 7   ; Entrances to North / West
    
    
    TileSet tileset;
    /**
     * Built from tileset in init and handed to the map; its fields mTile00 to mTile17 are what the
     * values 0 to 17 in the map file select.
     */
    MetaTileSet metaTileset;
    
    /**
     * Set to 80 in init_entities; update_game_state and MapView.draw both loop up to it, so pod
     * must hold at least this many entries.
     */
    private int numPods;
    public Pod pod[];
    
    /**
     * Shared with map_view, so any tile set here is what MapView draws.
     */
    private map map;
    private MapView map_view;
    /**
     * map_w and map_h count meta-tiles; terrain spans five times each, giving 500 by 500 sub-tile
     * cells.
     */
    private int map_w = 100;
    private int map_h = 100;
    /**
     * Scratch coordinates used only while init_entities picks a start tile for each pod.
     */
    private int mapx;
    private int mapy;
    /**
     * Public and indexed [mx*5+sx][my*5+sy]; for example, meta-tile column 3 with sub-column 2 is
     * terrain column 17.
     */
    public int terrain[][];
    
    private gkImage draw_obj;
    
    private gkImage Sphere;
    
    private gkImage bldg1;
    private gkImage bldg2;
    private gkImage bldg3;
    private gkImage bldg4;
    
    private gkImage field;
    
    private gkImage forest1;
    private gkImage forest2;
    private gkImage forest3;
    private gkImage forest4;
    
    private gkCoord draw_pos;
    private gkCoord scale;
    
    private gkCoord center;
    
    /**
     * Colour that redraw clears the screen to before MapView paints anything.
     */
    private int background = 0xFF009400;
    private int ground_color = 0xFF86FF86;
    
    private gkSound Zenergy;
    
    /**
     * Public and static so that the Tile subclasses can read it without a reference to this
     * object; they use tick % 32 as a position within a 32-pixel tile.
     */
    public static int tick = 0;
    
    /**
     * While true, tick stays still, so tile offsets freeze, but update_game_state still calls move
     * on every pod.
     */
    private boolean halt = false;
    
    private gkFont systemfnt;
    
    
    public static void main(String[] args)
    {
        new Project7().run();
    }
    
    /**
     * The order of steps matters: metaTileset needs tileset, the map needs metaTileset, and
     * MapView needs the map. The map file must be loaded before init_terrain and init_entities,
     * because both test base tiles for Tile00.
     */
    public void init()
    {
        
        Sphere = new gkImage("/res/sphere2.png");
        Sphere.set_handle(5);
        
        bldg1 = new gkImage("/res/bldg1.png");
        bldg2 = new gkImage("/res/bldg2.png");
        bldg3 = new gkImage("/res/bldg3.png");
        bldg4 = new gkImage("/res/bldg4.png");
        
        field = new gkImage("/res/field.png");
        
        forest1 = new gkImage("/res/forest1.png");
        forest2 = new gkImage("/res/forest2.png");
        forest3 = new gkImage("/res/forest3.png");
        forest4 = new gkImage("/res/forest4.png");

        tileset = new TileSet();
        
        metaTileset = new MetaTileSet(tileset);
        
        // Java fills a new int array with zeros, so every cell already starts as code 0 (open)
        // before any terrain pass runs.
        terrain = new int[map_w*5][map_h*5];
        
        for (int x = 1; x < map_w*5; x++)
        {
            for (int y = 1; y < map_h*5; y++)
            {
                terrain[x][y] = 0;
            }
        }
        
        //----------
        Zenergy = new gkSound("/res/Zenergy.mp3", true);
        // Repeat is set before play at the end of init, so the track loops from its first
        // playback.
        Zenergy.set_repeat(true);
        
        //Map has same dimensions as the meta-tile data set, but each meta-tile
        //  will be made up of 5x5 tiles.
        map = new map(map_h, map_w, metaTileset);
        
        //----------
        map_view = new MapView(map);
        
        //Load this from the file
        init_resources_from_file("../data/res/Mapdata.txt");
        //----------
        
        center = new gkCoord(gk.gfx.display_width / 2,
                gk.gfx.display_height / 2);
        
        // The caption comes from get_title.
        gk.set_window_title(get_title());
        
        systemfnt = new gkFont("/res/font_system16.png", false);
        
        // Each pass reads what the previous pass left behind, both in the cell itself and in its
        // neighbours, so four passes let cells of the same type cluster more than a single pass
        // would.
        init_terrain();
        init_terrain();
        init_terrain();
        init_terrain();//Dirty fix to repeat a couple times!!
        // Runs after the map file is loaded, because placement searches for base tiles that are
        // not Tile00.
        init_entities();
        
        // Music starts only after all loading and generation are done.
        Zenergy.play(1.0);
        
    }
    
    /**
     * For each of the 25 sub-tiles of every meta-tile, draws a terrain code from three weights.
     * Forest starts at 1.05, open at 1.00 and building at 1.075. Each weight loses 0.20 for every
     * vote against its class, with one vote from the cell's current code and one from each of its
     * four neighbours. Cells are updated in place, in x-major order, so the west and north
     * neighbours already hold this pass's result while the east and south neighbours still hold
     * the previous pass's.
     */
    public void init_terrain()
    {
        //For the simplified version of Simcity
        //  have terrain have a higher probability
        //  of having the same type of terrain that
        //  surrounds it.
       
        //Terrain types
        //0 - grass/open
        //1 - building 1
        //2 - building 2
        //3 - building 3
        //4 - building 4
        //5 - field
        //6 - forest 1
        //7 - forest 2
        //8 - forest 3
        //9 - forest 4
        
        //terrain[mx*5+sx][my*5+sy]

        for (int mx = 0; mx < map_w; mx++)
        {
            for (int my = 0; my < map_h; my++)
            {
            
                // sx and sy select one of the 5 by 5 sub-tiles inside meta-tile (mx, my).
                for (int sx = 0; sx < 5; sx++)
                {
                    for (int sy = 0; sy < 5; sy++)
                    {
                        
                        /*1. Base probabilities for forest, open land and buildings*/
                
                        double p_forest = 1.05;
                        double p_open = 1.00;
                        // Worked case: an open interior cell with four open neighbours gets five
                        // open votes, and each removes 0.20 from building and from forest, leaving
                        // forest 0.05, open 1.00 and building 0.075.
                        double p_building = 1.075;

                        // Only sub-tiles whose base tile is the empty Tile00 receive terrain; any
                        // other base tile is treated as road and goes to the else branch.
                        if (map.getBaseTile(mx,my,sx,sy) instanceof Tile00)
                        {
                            
                            /*2. Check current type and neighbors*/
                            
                            switch (terrain[mx*5+sx][my*5+sy])
                            {
                                // The cell's own current code casts the first vote; open and field
                                // both favour open by lowering the other two weights.
                                case 0: //open
                                case 5: //field
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                // A building lowers open and forest, so building keeps its full
                                // weight.
                                case 1: //building
                                case 2: //building
                                case 3: //building
                                case 4: //building
                                
                                p_open -= .20;
                                p_forest -= .20;
                                break;
                                // A forest lowers building and open.
                                case 6: //forest
                                case 7: //forest
                                case 8: //forest
                                case 9: //forest
                                
                                p_building -= .20;
                                p_open -= .20;
                                break;
                                
                                // Codes outside 0 to 9 vote the same way as open; init_terrain
                                // itself only ever writes codes 0 to 9.
                                default:
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                            }
                            
                            /*2a. Neighbor to the left*/
                            
                            int west_type;
                        
                            // On the first sub-column, the west neighbour lies in the last
                            // sub-column of the previous meta-tile; for example, mx=3 and sx=0
                            // read column 3*5+4 = 14, which equals mx*5+sx-1. That meta-tile was
                            // visited earlier in this pass.
                            if (mx > 0 && sx == 0)
                            {
                                west_type = terrain[(mx-1)*5+4][my*5+sy];
                            }
                            else if (sx > 0)
                            {
                                west_type = terrain[mx*5+sx-1][my*5+sy];
                            }
                            else
                            {
                                // Past the west edge of the map, the missing neighbour votes as
                                // open, and p_open also loses 0.20 here, so in the end it lowers
                                // all three weights by 0.20 instead of favouring any class.
                                west_type = 0;//open land
                                p_open -= .20;
                            }

                            switch (west_type)
                            {
                                case 0: //open
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 1: //building
                                case 2: //building
                                case 3: //building
                                case 4: //building
                                
                                p_open -= .20;
                                p_forest -= .20;
                                break;
                                // A field votes the same way as open, but in a separate case.
                                case 5: //field
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 6: //forest
                                case 7: //forest
                                case 8: //forest
                                case 9: //forest
                                
                                p_building -= .20;
                                p_open -= .20;
                                break;
                                
                                default:
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                            }

                            /*2b. Neighbor to the right*/
                            int east_type;

                            // Mirror of the west case: on sub-column 4, the east neighbour is
                            // sub-column 0 of the next meta-tile; for example, mx=3 and sx=4 read
                            // column 20. That cell has not been visited yet in this pass, so it
                            // still holds the previous pass's code.
                            if (mx < map_w-1 && sx == 4)
                            {
                                east_type = terrain[(mx+1)*5][my*5+sy];
                            }
                            else if (sx < 4)
                            {
                                east_type = terrain[mx*5+sx+1][my*5+sy];
                            }
                            else
                            {
                                // The east edge of the map uses the same rule as the west edge:
                                // all three weights drop by 0.20 in the end.
                                east_type = 0;//open land
                                p_open -= .20;
                            }

                            switch (east_type)
                            {
                                case 0: //open
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 1: //building
                                case 2: //building
                                case 3: //building
                                case 4: //building
                                
                                p_open -= .20;
                                p_forest -= .20;
                                break;
                                case 5: //field
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 6: //forest
                                case 7: //forest
                                case 8: //forest
                                case 9: //forest
                                
                                p_building -= .20;
                                p_open -= .20;
                                break;
                                
                                default:
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                            }

                            /*2c. Neighbor above*/
                            
                            int north_type;
                        
                            // On sub-row 0, the north neighbour is sub-row 4 of the meta-tile
                            // above; for example, my=2 and sy=0 read row 14. That cell was already
                            // updated in this pass, because my-1 is visited earlier for the same
                            // mx.
                            if (my > 0 && sy == 0)
                            {
                                north_type = terrain[mx*5+sx][(my-1)*5+4];
                            }
                            else if (sy > 0)
                            {
                                north_type = terrain[mx*5+sx][my*5+sy-1];
                            }
                            else
                            {
                                // At the top edge of the map, the missing neighbour lowers all
                                // three weights equally, as at the west edge.
                                north_type = 0;//open land
                                p_open -= .20;
                            }

                            switch (north_type)
                            {
                                case 0: //open
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 1: //building
                                case 2: //building
                                case 3: //building
                                case 4: //building
                                
                                p_open -= .20;
                                p_forest -= .20;
                                break;
                                case 5: //field
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 6: //forest
                                case 7: //forest
                                case 8: //forest
                                case 9: //forest
                                
                                p_building -= .20;
                                p_open -= .20;
                                break;
                                
                                default:
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                            }

                            /*2d. Neighbor below*/
                            
                            int south_type;

                            // On sub-row 4, the south neighbour is sub-row 0 of the next meta-tile
                            // row, which still holds the previous pass's code.
                            if (my < map_h-1 && sy == 4)
                            {
                                south_type = terrain[mx*5+sx][(my+1)*5];
                            }
                            else if (sy < 4)
                            {
                                south_type = terrain[mx*5+sx][my*5+sy+1];
                            }
                            else
                            {
                                // At the bottom edge of the map, the missing neighbour lowers all
                                // three weights equally, as at the other edges.
                                south_type = 0;//open land
                                p_open -= .20;
                            }

                            switch (south_type)
                            {
                                case 0: //open
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 1: //building
                                case 2: //building
                                case 3: //building
                                case 4: //building
                                
                                p_open -= .20;
                                p_forest -= .20;
                                break;
                                case 5: //field
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                                case 6: //forest
                                case 7: //forest
                                case 8: //forest
                                case 9: //forest
                                
                                p_building -= .20;
                                p_open -= .20;
                                break;
                                
                                default:
                                
                                p_building -= .20;
                                p_forest -= .20;
                                break;
                            }
                        }
                        else
                        {
                            //Road tiles get no terrain
                            p_forest = 0.0;
                            // With all three weights at 0.0, every roll below fails, so road
                            // sub-tiles always end as code 0 and draw no terrain image; they still
                            // consume random draws from rand.
                            p_open = 0.0;
                            p_building = 0.0;
                        }

                        /*3. Pick the terrain type from the probabilities*/
                        
                        if (rand.nextDouble() < p_forest)
                        {
                            // The classes are tried in turn, each with a fresh roll, so the
                            // weights are not shares of one roll: forest wins when the first draw
                            // is below p_forest, and open is only tried after that fails. In the
                            // worked open case (0.05, 1.00, 0.075), the cell becomes forest 5% of
                            // the time and is otherwise open or field, because nextDouble is
                            // always below 1.0. nextInt(4)+6 gives forest codes 6 to 9.
                            terrain[mx*5+sx][my*5+sy] = rand.nextInt(4)+6;//Set type to forest of some type (random, 6-9)
                        }
                        else if (rand.nextDouble() < p_open)
                        {
                            // Once open has won, a further 1% roll turns the cell into a field
                            // (code 5).
                            if (rand.nextDouble() < .01)
                            {
                                terrain[mx*5+sx][my*5+sy] = 5;//Rarely set to field
                            }
                            else
                            {
                                terrain[mx*5+sx][my*5+sy] = 0;//Set type to open (as default terrain)
                            }    
                        }
                        else if (rand.nextDouble() < p_building)
                        {
                            // Reached only when the forest and open rolls have both failed;
                            // nextInt(4)+1 gives building codes 1 to 4. Example: a building cell
                            // with four building neighbours has open 0.00, forest 0.05 and
                            // building 1.075, so it stays a building 95% of the time and otherwise
                            // becomes forest.
                            terrain[mx*5+sx][my*5+sy] = rand.nextInt(4)+1;//Set type to building of some type (random, 1-4)
                        }
                        else
                        {
                            // Fallback when every roll fails, which always happens for road
                            // sub-tiles.
                            terrain[mx*5+sx][my*5+sy] = 0;//Set type to open (as default terrain)
                        }

                    }
                }
                
            }
        } 
        
    }
    
    /**
     * Places 80 pods. Each goes on a random meta-tile whose base tile is not Tile00 and enters
     * from a random direction that the tile's CheckDir accepts. The pod is set at the middle of
     * that entry edge, and its exit direction is taken from the edge tile there.
     */
    public void init_entities()
    {
        
        numPods = 80;
        pod = new Pod[numPods];
        for (int i = 0; i < numPods; i++)
        {
            pod[i] = new Pod();
            // Draws repeat until a non-Tile00 tile is hit, so the map must contain at
            // least one such tile or placement never ends.
            mapx = rand.nextInt(map_w);
            mapy = rand.nextInt(map_h);
            //If this tile has no road, roll again
            while (map.getBaseTile(mapx,mapy) instanceof Tile00)
            {
                mapx = rand.nextInt(map_w);
                mapy = rand.nextInt(map_h);
            }
            pod[i].setMapPos(mapx,mapy);
            
            // Directions 0 to 3 are drawn again and again until CheckDir accepts one for this
            // pod's base tile.
            pod[i].setFromDir(rand.nextInt(4));//random number 0 to 3
            //The pod must be entering from a valid direction
            while (!map.getBaseTile(mapx,mapy).CheckDir(pod[i].from_dir))
            {
                pod[i].setFromDir(rand.nextInt(4));//random number 0 to 3
            }
            switch(pod[i].from_dir)
            {
                // Direction 0 starts at pixel (0,16) of sub-tile (0,2), which is the middle of the
                // meta-tile's left edge. 1 is the top middle, 2 is the right middle (pixel 31 is
                // the last column of a 32-pixel tile), and 3 is the bottom middle.
                case 0:
                    pod[i].setTilePos(0,16);
                    pod[i].setmTilePos(0,2);
                    break;
                case 1:
                    pod[i].setTilePos(16,0);
                    pod[i].setmTilePos(2,0);
                    break;
                case 2:
                    pod[i].setTilePos(31,16);
                    pod[i].setmTilePos(4,2);
                    break;
                case 3:
                    pod[i].setTilePos(16,31);
                    pod[i].setmTilePos(2,4);
                    break;
            }
            // The exit comes from the base tile the pod stands on, the edge tile of its entry side.
            pod[i].setToDir(map.getBaseTile(mapx,mapy,pod[i].mtile_pos_x,pod[i].mtile_pos_y).get_exit_dir(pod[i].from_dir));
            
        } 
    }
    
   /**
    * Reads the meta-tile layout: after trimming, each line that does not start with '#' is one map
    * row y, counted from 0, and each integer on it is the meta-tile index for the next column x.
    */
   public void init_resources_from_file(String path)
    {
        int x = 0;
        int y = 0;
        int tile = 0;

        Scanner scanner;
        try
        {
            // FileInputStream resolves a relative path against the process's working directory,
            // not the classpath.
            scanner = new Scanner(new FileInputStream(path));
            while (scanner.hasNextLine())
            {
                String line = scanner.nextLine().trim();

                // Comment lines are skipped without advancing y.
                if (line.startsWith("#"))
                {
                    continue;
                }
                else
                {
                    Scanner scanline = new Scanner(line.replaceAll(":", " : "));
                    while (scanline.hasNext())
                    {
                        tile = scanline.nextInt();
                        // Values outside 0 to 17 are traced and leave that cell unset, but x still
                        // advances below, so later values on the line keep their columns.
                        if (tile < 0 || tile > 17)
                        {
                            gk.trace("Value out of bounds - " + tile);
                        }
                        else
                        {
                            Metatile mTile;
                            
                            // Values 0 to 17 select the matching mTile field; the default cannot
                            // be reached after the range check above.
                            switch(tile)
                            {
                                case 0:
                                    mTile = metaTileset.mTile00;
                                    break;
                                case 1:
                                    mTile = metaTileset.mTile01;
                                    break;
                                case 2:
                                    mTile = metaTileset.mTile02;
                                    break;
                                case 3:
                                    mTile = metaTileset.mTile03;
                                    break;
                                case 4:
                                    mTile = metaTileset.mTile04;
                                    break;
                                case 5:
                                    mTile = metaTileset.mTile05;
                                    break;
                                case 6:
                                    mTile = metaTileset.mTile06;
                                    break;
                                case 7:
                                    mTile = metaTileset.mTile07;
                                    break;
                                case 8:
                                    mTile = metaTileset.mTile08;
                                    break;
                                case 9:
                                    mTile = metaTileset.mTile09;
                                    break;
                                case 10:
                                    mTile = metaTileset.mTile10;
                                    break;
                                case 11:
                                    mTile = metaTileset.mTile11;
                                    break;
                                case 12:
                                    mTile = metaTileset.mTile12;
                                    break;
                                case 13:
                                    mTile = metaTileset.mTile13;
                                    break;
                                case 14:
                                    mTile = metaTileset.mTile14;
                                    break;
                                case 15:
                                    mTile = metaTileset.mTile15;
                                    break;
                                case 16:
                                    mTile = metaTileset.mTile16;
                                    break;
                                case 17:
                                    mTile = metaTileset.mTile17;
                                    break;
                                default:
                                    mTile = metaTileset.mTile00;
                                    break;
                            }
                            
                            map.setTile(x, y, mTile);
                        }
                        x++;
                    }
                    // Every non-comment line ends a row, including a blank line, which has no
                    // tokens but still advances y.
                    x = 0;
                    y++;
                    continue;
                }
            }
            scanner.close();
        }
        catch (IOException ex)
        {
            // For a missing file, FileInputStream throws FileNotFoundException, a subclass of
            // IOException, so that case is traced as well and no tile is set from the file.
            gk.trace("Error reading file");
        }
    }
    
    /**
     * Returns the caption that init passes to the window title.
     */
    public String get_title()
    {
        return "CS 499-2 Project 6 'Traffic' by Alex Rowan";
    }
    
    /**
     * Per-frame step: advance tick unless halted, move each pod against the map, then scroll the
     * view.
     */
    public void update_game_state()
    {
        if (halt == false)
            {
                tick++;
            }
        for (int i = 0; i < numPods; i++)
        {
            // Every pod is moved each frame, including while halt keeps tick still.
            pod[i].move(map);
        }
        
        // Scroll based on mouse position
        double mouse_x_frac = (double) gk.input.mouse_x / gk.gfx.display_width;
        // The mouse position as a fraction of the display sets the view centre in meta-tile units:
        // with the mouse at x=400 on an 800-pixel display and a map 100 wide, view_x becomes 0.5 *
        // 100 = 50.
        double mouse_y_frac = (double) gk.input.mouse_y / gk.gfx.display_height;
        map_view.setViewCenter(mouse_x_frac * map.getWidth(), mouse_y_frac * map.getHeight());
        
    }
    
    /**
     * Clears the screen, then lets MapView paint tiles, terrain and pods.
     */
    public void redraw()
    {
        gk.gfx.cls(background);
        map_view.draw();

    }
    
    public void mouse_clicked(gkInput.Event e) {
        
    }
 
    /**
     * Each volume branch returns, so a single event changes the volume by at most one step.
     */
    public void key_typed(gkInput.Event e) {
        // Raise volume
        if (gk.input.key_pressed(13) || gk.input.key_pressed(78))
        {
            // Volume moves in steps of 0.01 and only rises while it is at most 0.99, so it stops
            // near 1.0; lowering likewise stops near 0.
            if (Zenergy.volume <= .99)
            {Zenergy.set_volume(Zenergy.volume+.01);}
            return;
        }
        // Lower volume
        if (gk.input.key_pressed(12) || gk.input.key_pressed(74))
        {
            if (Zenergy.volume >= .01)
            {Zenergy.set_volume(Zenergy.volume-.01);}
            return;
        }
        // Quit
        if (gk.input.key_pressed(1))
        {
            // The music is stopped before the program ends.
            Zenergy.stop();
            end_program();
        }
    }
 
    /**
     * A non-static inner class, so draw can read the outer terrain array, pod array and images.
     * Positions are computed at full size, with 32-pixel tiles and 160-pixel meta-tiles, then
     * halved and drawn with a scale of 0.5, so the map appears at half size.
     */
    public class MapView {
        
        /**
         * A tile is 32 pixels at full size, so a meta-tile of 5 by 5 tiles is 160.
         */
        public static final int TILE_SIZE = 32;
        public static final int METATILE_SIZE = TILE_SIZE * 5;
        
        /**
         * View centre in meta-tile units, set every frame by update_game_state from the mouse
         * position.
         */
        private double view_x, view_y;
        /**
         * The same map object as the outer field, passed in by init.
         */
        private map map;
        
        public MapView(map map)
        {
            this.map = map;
        }
        
        public void setViewCenter(double view_x, double view_y)
        {
            this.view_x = view_x;
            this.view_y = view_y;
        }
        
        public void draw()
        {
            // Determine range of tiles to draw
            int min_x = 0;
            int min_y = 0;
            // Starts with the whole map; the cropping below narrows the range.
            int max_x = map.getWidth()-1;
            int max_y = map.getHeight()-1;
            
            // Offset of screen coordinates to view upper left tile at (0, 0). At full size the
            // window's centre lies at its full width and height, which halve to its middle.
            int origin_x = (int) (-view_x * METATILE_SIZE + gk.gfx.display_width);
            // Worked case for x: view_x = 50 on an 800-pixel display gives origin_x = -50*160 +
            // 800 = -7200, and after halving, meta-tile 50 lands at (-7200 + 50*160)/2 = 400, the
            // middle of the screen.
            int origin_y = (int) (-view_y * METATILE_SIZE + gk.gfx.display_height);
            
            // Calculate maximum screen coordinates, based on origin
            int left = origin_x;
            int top = origin_y;
            int right = left + (map.getWidth()-1) * METATILE_SIZE/2;
            int bottom = top + (map.getHeight()-1) * METATILE_SIZE/2;
            
            // Save display dimensions
            double screen_w = gk.gfx.display_width;
            double screen_h = gk.gfx.display_height;
            
            // Check for tiles that are off-screen (optimization)
            
            // Crop tiles on left side
            if (left < 0)
                min_x += -left / METATILE_SIZE;
            // Crop tiles on right side
            if (right >= screen_w)
                max_x -= (int) ((right - screen_w + 1) / METATILE_SIZE);
            // Crop tiles on top
            if (top < 0)
                min_y += -top / METATILE_SIZE;
            // Crop tiles on bottom
            if (bottom >= screen_h)
                max_y -= (int) ((bottom - screen_h + 1) / METATILE_SIZE);
            
            // Draw tiles
            for (int ty = min_y; ty <= max_y; ty++)
            {
                // tx runs over the cropped range; with origin_x at -7200, the left crop gives
                // min_x = 7200/160 = 45, whose halved screen x, (-7200 + 45*160)/2, is 0, the left
                // edge of the screen.
                for (int tx = min_x; tx <= max_x; tx++)
                {
                    // Each meta-tile is drawn as its 5 by 5 base tiles, each at its own 32-pixel
                    // step before halving.
                    for(int sy = 0; sy < 5; sy++)
                    {
                        for(int sx = 0; sx < 5; sx++)
                        {
                            // The base tile image is drawn first, so the terrain image drawn at
                            // the same spot lands on top of it.
                            map.getBaseTile(tx, ty, sx, sy).tile_img.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                        
                            //terrain i.e. building, forest, field, etc.
                            switch(terrain[tx*5+sx][ty*5+sy])
                            {
                                // Codes 1 to 9 each draw their own image at the base tile's
                                // position; code 0, which covers every road sub-tile, draws
                                // nothing extra.
                                case 1:
                                    bldg1.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 2:
                                    bldg2.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 3:
                                    bldg3.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 4:
                                    bldg4.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 5:
                                    field.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 6:
                                    forest1.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 7:
                                    forest2.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 8:
                                    forest3.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                                case 9:
                                    forest4.draw_scale(
                                    (origin_x + tx * METATILE_SIZE + sx * TILE_SIZE)/2,
                                    (origin_y + ty * METATILE_SIZE + sy * TILE_SIZE)/2,
                                    0.5,
                                    0.5);
                                break;
                            }
                        }
                    }
                }
            }
            // Pods are drawn after all tiles so they appear above them, and only when their
            // meta-tile lies inside the drawn range.
            for (int pi = 0; pi < numPods; pi ++)
            {
                if ((pod[pi].my_pos_x >= min_x && pod[pi].my_pos_x <= max_x) &&
                    (pod[pi].my_pos_y >= min_y && pod[pi].my_pos_y <= max_y))
                {
                    // A pod's full-size position adds its meta-tile, sub-tile and pixel offsets,
                    // then halves the sum like the tiles; Sphere itself is drawn unscaled.
                    Sphere.draw(
                        (origin_x + pod[pi].my_pos_x * METATILE_SIZE + pod[pi].mtile_pos_x * TILE_SIZE + pod[pi].tile_pos_x)/2,
                        (origin_y + pod[pi].my_pos_y * METATILE_SIZE + pod[pi].mtile_pos_y * TILE_SIZE + pod[pi].tile_pos_y)/2);
                }
            }
        }
    }   
    
}
