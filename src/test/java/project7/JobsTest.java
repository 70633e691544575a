/*
 * Drives Project7 with no window open: each test calls init() through started(), then feeds frames
 * with frame() and keys with press(), and reads private state by reflection or pixels from the
 * stub back buffer gk.gfx. frame() writes the mouse into the shared gk.input and then calls
 * update_game_state(). press() marks a key down, calls key_typed and releases the key. gk.gfx,
 * gk.input and Project7.tick are static, so what one test leaves there can still be there in the
 * next; the traffic test compares the tick with the value it found at its start.
 */
package project7;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pwgk.gk;
import pwgk.gkApp;
import pwgk.gkGraphics;
import pwgk.gkInput;
import pwgk.gkSound;

/** One test a job of the program, run as gkApp's loop runs it: init(), then frames and keys. */
class JobsTest {

    /**
     * Colour expected wherever redraw paints no map; getRGB on the back buffer reports full alpha,
     * hence the 0xFF top byte.
     */
    private static final int BACKGROUND = 0xFF009400;

    /**
     * Reads a declared field of type, private ones too; pass null as owner for a static field, as
     * the title check does.
     */
    static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Calls init() only; run() is never called, so no window opens and no frame runs until a test
     * calls frame().
     */
    static Project7 started() {
        Project7 app = new Project7();
        app.init();
        return app;
    }

    static map mapOf(Project7 app) throws ReflectiveOperationException {
        return (map) field(app, Project7.class, "map");
    }

    static gkSound music(Project7 app) throws ReflectiveOperationException {
        return (gkSound) field(app, Project7.class, "Zenergy");
    }

    /** A key press as the window's listener hands it on: the key marked down, then key_typed. */
    static void press(Project7 app, int code) {
        gk.input.set_key(code, true);
        app.key_typed(new gkInput.Event());
        // Releasing the key at once keeps later presses and frames from seeing it still held,
        // since gk.input outlives the test.
        gk.input.set_key(code, false);
    }

    /**
     * Sets the mouse before the update, so the update reads this position; redraw() is left to the
     * test.
     */
    static void frame(Project7 app, int mouse_x, int mouse_y) {
        gk.input.mouse_x = mouse_x;
        gk.input.mouse_y = mouse_y;
        app.update_game_state();
    }

    static int pixel(int x, int y) throws ReflectiveOperationException {
        return ((java.awt.image.BufferedImage) field(gk.gfx, gkGraphics.class, "image")).getRGB(x, y);
    }

    /**
     * Takes the colour at the image's top-left corner, which the pixel tests compare with the
     * pixel they read.
     */
    static int colour(String image) throws IOException {
        return ImageIO.read(Project7.class.getResource("/res/" + image + ".png")).getRGB(0, 0);
    }

    /** The colour MapView paints for terrain cell (x, y): its scenery, or else its base tile. */
    static int cellColour(Project7 app, int x, int y) throws Exception {
        // Indexed by terrain value; 0 means no scenery, so the cell falls through to its base
        // tile.
        String[] scenery = {null, "bldg1", "bldg2", "bldg3", "bldg4", "field",
            "forest1", "forest2", "forest3", "forest4"};
        int value = app.terrain[x][y];
        if (value != 0) {
            return colour(scenery[value]);
        }
        // Each meta-tile holds 5 by 5 base tiles, so cell (12, 7) is meta-tile (2, 1), sub-tile
        // (2, 2).
        Tile base = mapOf(app).getBaseTile(x / 5, y / 5, x % 5, y % 5);
        // The image name is the tile's class name in lower case, so a Tile09 reads
        // /res/tile09.png.
        return colour(base.getClass().getSimpleName().toLowerCase());
    }

    @Test
    void startLoadsTownSceneryPodsAndMusic() throws Exception {
        Project7 app = started();
        assertEquals("CS 499-2 Project 6 'Traffic' by Alex Rowan", field(null, gk.class, "title"));
        // 500 cells a side is 100 meta-tiles of 5 sub-tiles each.
        assertEquals(500, app.terrain.length);
        assertEquals(500, app.terrain[0].length);
        assertEquals(80, app.pod.length);
        assertSame(app.metaTileset.mTile09, mapOf(app).getTile(2, 2));
        assertEquals(1.0, music(app).volume);
    }

    @Test
    void townMapPutsMetaTilesWhereTheFileSays(@TempDir Path dir) throws Exception {
        Project7 app = started();
        map town = mapOf(app);
        Path file = dir.resolve("town.txt");
        // Two comment lines, the row "1 18 3", a blank line and the row "0 0 7"; 18 is expected to
        // leave (1, 0) as mTile00 while x still moves on, and the blank line counts as row 1.
        Files.writeString(file, "# a comment\n1 18 3\n\n# another\n0 0 7\n");
        app.init_resources_from_file(file.toString());
        assertSame(app.metaTileset.mTile01, town.getTile(0, 0));
        assertSame(app.metaTileset.mTile00, town.getTile(1, 0), "18 is skipped");
        assertSame(app.metaTileset.mTile03, town.getTile(2, 0), "x advances past 18");
        assertSame(app.metaTileset.mTile07, town.getTile(2, 2), "a blank line is a row, # lines are not");
        assertSame(app.metaTileset.mTile06, town.getTile(2, 3), "the rest of the map stays");

        // A file that does not exist must throw nothing and leave the map as it was.
        app.init_resources_from_file(dir.resolve("missing.txt").toString());
        assertSame(app.metaTileset.mTile01, town.getTile(0, 0));
    }

    @Test
    void sceneryGrowsOffTheRoadsAndForestHolds() throws Exception {
        Project7 app = started();
        map town = mapOf(app);
        boolean forest = false, building = false;
        for (int x = 0; x < 500; x++) {
            for (int y = 0; y < 500; y++) {
                int value = app.terrain[x][y];
                // Any cell whose base tile is not Tile00 must carry no scenery.
                if (!(town.getBaseTile(x / 5, y / 5, x % 5, y % 5) instanceof Tile00)) {
                    assertEquals(0, value, "road cell " + x + "," + y);
                }
                // Value 5 counts as neither forest nor building here.
                forest |= value >= 6;
                building |= value >= 1 && value <= 4;
            }
        }
        assertTrue(forest && building);

        // With no Tile00-free cell left and every cell already 7, a re-run of init_terrain() must
        // keep the centre cell at 6 or more.
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                town.setTile(x, y, app.metaTileset.mTile00);
            }
        }
        for (int[] column : app.terrain) {
            java.util.Arrays.fill(column, 7);
        }
        app.init_terrain();
        assertTrue(app.terrain[250][250] >= 6, "a forest cell among forest stays forest");
    }

    @Test
    void podsStartAtAnOpenEntryHeadingIn() throws Exception {
        Project7 app = started();
        map town = mapOf(app);
        // Sub-tile where a pod entering from each side stands, indexed by side: 0 west (0, 2), 1
        // north (2, 0), 2 east (4, 2), 3 south (2, 4).
        int[][] entry = {{0, 2}, {2, 0}, {4, 2}, {2, 4}};
        for (Pod pod : app.pod) {
            assertFalse(town.getBaseTile(pod.my_pos_x, pod.my_pos_y) instanceof Tile00);
            assertTrue(town.getBaseTile(pod.my_pos_x, pod.my_pos_y).CheckDir(pod.from_dir));
            assertArrayEquals(entry[pod.from_dir], new int[] {pod.mtile_pos_x, pod.mtile_pos_y});
            // A pod from side 1 heads for (1 + 2) % 4 = 3, the opposite side.
            assertEquals((pod.from_dir + 2) % 4, pod.to_dir, "heads for the exit of the tile it stands on");
        }
    }

    /** The base tile a pod is on: meta-tile x and y, then sub-tile x and y. */
    static int[] tileOf(Pod p) {
        return new int[] {p.my_pos_x, p.my_pos_y, p.mtile_pos_x, p.mtile_pos_y};
    }

    @Test
    void trafficMovesEveryPodAlongTheRoads() throws Exception {
        Project7 app = started();
        map town = mapOf(app);
        int[][] start = new int[80][];
        boolean[] left = new boolean[80];
        for (int i = 0; i < 80; i++) {
            start[i] = tileOf(app.pod[i]);
        }
        // Project7.tick is static and other tests move it, so the count is checked against its
        // value now.
        int tick = Project7.tick;
        for (int frame = 0; frame < 320; frame++) {
            frame(app, 0, 0);
            for (int i = 0; i < 80; i++) {
                Pod p = app.pod[i];
                // On every frame, every pod must still stand on a base tile other than Tile00.
                assertFalse(town.getBaseTile(p.my_pos_x, p.my_pos_y, p.mtile_pos_x, p.mtile_pos_y) instanceof Tile00);
                left[i] |= !java.util.Arrays.equals(start[i], tileOf(p));
            }
        }
        assertEquals(tick + 320, Project7.tick);
        for (int i = 0; i < 80; i++) {
            assertTrue(left[i], "pod " + i + " left its start tile");
        }
    }

    @Test
    void trafficTurnsBackAtADeadEnd() throws Exception {
        Project7 app = started();
        map town = mapOf(app);
        // Meta-tile (0, 0) gets mTile03 and (1, 0) mTile01; the pod starts at the west entry of
        // (1, 0), sub-tile (0, 2), pixel (0, 16), heading east.
        town.setTile(0, 0, app.metaTileset.mTile03);
        town.setTile(1, 0, app.metaTileset.mTile01);
        Pod pod = app.pod[0];
        pod.setMapPos(1, 0);
        pod.setmTilePos(0, 2);
        pod.setTilePos(0, 16);
        pod.setFromDir(0);
        pod.setToDir(2);
        // Stops once the pod leaves meta-tile column 1; the 400-frame cap ends the loop if it
        // never does, and the asserts then fail.
        for (int frame = 0; frame < 400 && pod.my_pos_x == 1; frame++) {
            frame(app, 0, 0);
        }
        assertEquals(0, pod.my_pos_x);
        assertEquals(2, pod.from_dir, "comes back into meta-tile 0 from the east");
    }

    @Test
    void mouseScrollsTheView() throws Exception {
        Project7 app = started();
        // With the mouse at (0, 0), pixel (408, 308) must show cell (0, 0) while column 399 and
        // row 299 beside it stay background.
        frame(app, 0, 0);
        app.redraw();
        assertEquals(BACKGROUND, pixel(399, 308));
        assertEquals(BACKGROUND, pixel(408, 299));
        assertEquals(cellColour(app, 0, 0), pixel(408, 308), "map corner at the window's middle");

        // The mouse at (400, 300) must bring cell (250, 250), meta-tile (50, 50), under the same
        // pixel, with the map covering both window corners.
        frame(app, 400, 300);
        app.redraw();
        assertEquals(cellColour(app, 250, 250), pixel(408, 308), "meta-tile (50, 50) there instead");
        assertNotEquals(BACKGROUND, pixel(0, 0));
        assertNotEquals(BACKGROUND, pixel(799, 599));
    }

    @Test
    void redrawPaintsBackgroundTilesSceneryAndPods() throws Exception {
        Project7 app = started();
        frame(app, 0, 0);
        // Every pod is put on meta-tile (2, 2), sub-tile (4, 2), pixel (16, 16), so all of them
        // are expected at the single pixel (632, 500).
        for (Pod pod : app.pod) {
            pod.setMapPos(2, 2);
            pod.setmTilePos(4, 2);
            pod.setTilePos(16, 16);
        }
        // Value 5 gives cell (0, 0) the field image, which must appear at (408, 308) with the
        // mouse at (0, 0).
        app.terrain[0][0] = 5;
        app.redraw();
        assertEquals(BACKGROUND, pixel(100, 100));
        assertEquals(colour("field"), pixel(408, 308));
        assertEquals(colour("tile09"), pixel(600, 500), "the road at meta-tile (2, 2)");
        assertEquals(colour("sphere2"), pixel(632, 500), "the pods, centred on their place");
    }

    /**
     * Sets the volume directly, presses each key in turn and returns the volume the program left.
     */
    static double volumeAfter(Project7 app, double volume, int... keys) throws ReflectiveOperationException {
        gkSound music = music(app);
        music.volume = volume;
        for (int key : keys) {
            press(app, key);
        }
        return music.volume;
    }

    @Test
    void equalsAndKeypadPlusRaiseTheVolumeUpToOne() throws Exception {
        Project7 app = started();
        // 0.5 raised twice ends at 0.52, so each press adds 0.01; from 0.995 a raise is expected
        // to change nothing.
        assertEquals(0.52, volumeAfter(app, 0.5, 13, 78), 1e-9);
        assertEquals(0.995, volumeAfter(app, 0.995, 13));
    }

    @Test
    void minusAndKeypadMinusLowerTheVolumeDownToZero() throws Exception {
        Project7 app = started();
        // 0.5 lowered twice ends at 0.48; from 0.005 a lowering is expected to change nothing.
        assertEquals(0.48, volumeAfter(app, 0.5, 12, 74), 1e-9);
        assertEquals(0.005, volumeAfter(app, 0.005, 12));
    }

    @Test
    void escapeStopsTheMusicAndEndsTheLoop() throws Exception {
        Project7 app = started();
        // running is private to gkApp and only run() sets it, so the test sets it as run() would
        // before pressing Escape.
        Field running = gkApp.class.getDeclaredField("running");
        running.setAccessible(true);
        running.set(app, true);
        PrintStream out = System.out;
        ByteArrayOutputStream traced = new ByteArrayOutputStream();
        // The stub gkSound traces to System.out, so output is captured to find "Stopped", and
        // restored in finally even if the press throws.
        System.setOut(new PrintStream(traced, true));
        try {
            press(app, 1);
        } finally {
            System.setOut(out);
        }
        assertTrue(traced.toString().contains("Stopped /res/Zenergy.mp3"));
        assertFalse((boolean) running.get(app));
    }
}
