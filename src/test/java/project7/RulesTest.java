/*
 * Checks the tile and map rules directly, with no frames: each tile's open sides against the exits
 * get_exit_dir picks, and the pixel path get_tile_x and get_tile_y trace as Project7.tick
 * advances. It also checks what map and Metatile give and take outside their grids, and CheckDir
 * outside sides 0 to 3. The path test sets the static Project7.tick itself and leaves it at 351
 * for any test that runs after.
 */
package project7;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: the tile paths, the map's edges and CheckDir. */
class RulesTest {

    /** On the middle of side 0 west, 1 north, 2 east or 3 south of a 32-pixel tile. */
    private static boolean onEdge(int side, int x, int y) {
        int[][] middle = {{0, 16}, {16, 0}, {31, 16}, {16, 31}};
        return middle[side][0] == x && middle[side][1] == y;
    }

    @Test
    void everyPathRunsFromItsEntryEdgeToAnOpenExitEdgeInOneCycle() throws Exception {
        TileSet set = new TileSet();
        for (int t = 1; t <= 17; t++) {
            // Reads the public fields Tile01 to Tile17 by name; Tile00 is left out.
            Tile tile = (Tile) TileSet.class.getField(String.format("Tile%02d", t)).get(set);
            Set<Integer> open = new HashSet<>();
            for (int side = 0; side < 4; side++) {
                if (tile.CheckDir(side)) {
                    open.add(side);
                }
            }
            for (int from : open) {
                Set<Integer> exits = new HashSet<>(open);
                // A tile with one open side is a dead end, so its only exit is the side it came in
                // by.
                if (open.size() > 1) {
                    exits.remove(from);
                }
                // Tiles 16 and 17 always lead straight across, so from 3 the only exit is (3 + 2)
                // % 4 = 1.
                if (t >= 16) {
                    exits = Set.of((from + 2) % 4);
                }
                Set<Integer> seen = new HashSet<>();
                // get_exit_dir is called 200 times so that each exit it can pick shows up; the
                // seen set must equal the expected set exactly.
                for (int i = 0; i < 200; i++) {
                    seen.add(tile.get_exit_dir(from));
                }
                assertEquals(exits, seen, "Tile" + t + " exits from " + from);
                for (int to : exits) {
                    String path = "Tile" + t + " from " + from + " to " + to;
                    int last_x = -1, last_y = -1;
                    for (int k = 0; k < 32; k++) {
                        // Ticks run 320 to 351; 320 is 10 times 32, so k walks one 32-tick cycle
                        // from its start.
                        Project7.tick = 320 + k;
                        int x = tile.get_tile_x(from, to);
                        int y = tile.get_tile_y(from, to);
                        if (k == 0) {
                            assertTrue(onEdge(from, x, y), path + " starts at " + x + "," + y);
                        } else {
                            // Each step may move at most one pixel on each axis.
                            assertTrue(Math.abs(x - last_x) <= 1 && Math.abs(y - last_y) <= 1,
                                path + " jumps at tick " + k);
                        }
                        last_x = x;
                        last_y = y;
                    }
                    assertTrue(onEdge(to, last_x, last_y), path + " ends at " + last_x + "," + last_y);
                }
            }
        }
    }

    @Test
    void offTheGridReadsAreBlankAndWritesAreDropped() {
        TileSet tiles = new TileSet();
        MetaTileSet metas = new MetaTileSet(tiles);
        // A grid 3 wide and 2 tall spans x 0 to 2 and y 0 to 1, so (3, 0), (0, 2) and (-1, 0) fall
        // outside and writing there must change nothing.
        map town = new map(3, 2, metas);
        town.setTile(1, 1, metas.mTile15);
        town.setTile(3, 0, metas.mTile15);
        town.setTile(0, 2, metas.mTile15);
        town.setTile(-1, 0, metas.mTile15);
        assertSame(metas.mTile15, town.getTile(1, 1));
        assertSame(tiles.Tile15, town.getBaseTile(1, 1));
        // Off-grid reads give mTile00 from getTile and null from both getBaseTile forms.
        for (int[] off : new int[][] {{3, 0}, {0, 2}, {-1, 0}, {0, -1}}) {
            assertSame(metas.mTile00, town.getTile(off[0], off[1]));
            assertNull(town.getBaseTile(off[0], off[1]));
            assertNull(town.getBaseTile(off[0], off[1], 2, 2));
        }

        // Sub-tiles run 0 to 4: out-of-range writes are dropped, out-of-range reads give Tile00,
        // and in-range cells keep their own tiles.
        Metatile cross = new Metatile15(tiles);
        cross.setTile(5, 2, tiles.Tile01);
        cross.setTile(2, -1, tiles.Tile01);
        assertSame(tiles.Tile00, cross.getTile(5, 2));
        assertSame(tiles.Tile00, cross.getTile(2, -1));
        assertSame(tiles.Tile05, cross.getTile(4, 2));
        assertSame(tiles.Tile06, cross.getTile(2, 0));
    }

    @Test
    void checkDirIsFalseOutsideTheFourSides() {
        Tile crossing = new TileSet().Tile15;
        assertTrue(crossing.CheckDir(0) && crossing.CheckDir(3));
        // Sides 4 and -1 give false rather than throwing.
        assertFalse(crossing.CheckDir(4));
        assertFalse(crossing.CheckDir(-1));
    }
}
