/*
 * Holds a grid of Metatile cells indexed [x][y], plus integer codes for tiles and for the four
 * directions used by the tile classes. Every cell starts as the shared tileSet.mTile00 object,
 * which getTile also returns for coordinates off the grid. setTile ignores such coordinates, and
 * both getBaseTile overloads return nullTile for them, which is never assigned here and so is
 * null.
 */
package project7;

public class map {
    public static final int TILE00 = 0;
    public static final int TILE01 = 1;
    public static final int TILE02 = 2;
    public static final int TILE03 = 3;
    public static final int TILE04 = 4;
    public static final int TILE05 = 5;

    public static final int TILE06 = 6;
    public static final int TILE07 = 7;
    public static final int TILE08 = 8;
    public static final int TILE09 = 9;
    public static final int TILE10 = 10;
    public static final int TILE11 = 11;

    public static final int TILE12 = 12;
    public static final int TILE13 = 13;
    public static final int TILE14 = 14;
    public static final int TILE15 = 15;
    public static final int TILE16 = 16;
    
    public static final int TILE17 = 17;

    /**
     * Direction codes that the tile classes switch on; get_exit_dir results and entry values use
     * these.
     */
    public static final int WEST = 0;
    public static final int NORTH = 1;
    public static final int EAST = 2;
    public static final int SOUTH = 3;

    private Metatile[][] data;

    private Metatile nullmTile;
    private Tile nullTile;


    /**
     * w and h must be non-negative, and w must be at least 1 for getHeight, which reads data[0].
     */
    public map(int w, int h, MetaTileSet tileSet) {

        data = new Metatile[w][h];
        // Rows are outer and columns inner, but cells are stored column-first as data[x][y], so
        // data.length is the width.
        for (int i = 0; i < h; ++i) {
            for (int j = 0; j < w; ++j) {
                data[j][i] = tileSet.mTile00;
            }
        }
        nullmTile = tileSet.mTile00;
    }


    public int getWidth() {
        return data.length;
    }

    public int getHeight() {
        return data[0].length;
    }

    public Metatile getTile(int x, int y) {
        if (x < 0 || y < 0 || x >= this.getWidth() ||
                y >= this.getHeight()) {
            return nullmTile;
        }
        return data[x][y];
    }

    public Tile getBaseTile(int metax, int metay, int subx, int suby) {
        if (metax < 0 || metay < 0 || metax >= this.getWidth() ||
                metay >= this.getHeight()) {
            return nullTile;
        }
        return data[metax][metay].getTile(subx, suby);
    }

    public Tile getBaseTile(int metax, int metay) {
        if (metax < 0 || metay < 0 || metax >= this.getWidth() ||
                metay >= this.getHeight()) {
            return nullTile;
        }
        // Delegates to the metatile with the fixed sub-position (2, 2).
        return data[metax][metay].getTile(2, 2);
    }
  
	public void setTile(int x, int y, Metatile metatile) {
    	if (x < 0 || y < 0 || x >= this.getWidth() ||
            y >= this.getHeight()) {
    		return;
    	} 
        data[x][y] = metatile;
  }
}
