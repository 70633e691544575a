/*
 * Builds one instance of each of the eighteen Metatile subclasses from a single TileSet and keeps
 * them in public fields numbered 00 to 17. Each subclass constructor fills its own 5x5 grid from
 * that shared TileSet, so all of these metatiles refer to the same Tile objects.
 */
package project7;

public class MetaTileSet {

    public Metatile mTile00;
    public Metatile mTile01;
    public Metatile mTile02;
    public Metatile mTile03;
    public Metatile mTile04;
    public Metatile mTile05;
    public Metatile mTile06;
    public Metatile mTile07;
    public Metatile mTile08;
    public Metatile mTile09;
    public Metatile mTile10;
    public Metatile mTile11;
    public Metatile mTile12;
    public Metatile mTile13;
    public Metatile mTile14;
    public Metatile mTile15;
    public Metatile mTile16;
    public Metatile mTile17;

    /**
     * The TileSet's Tile fields are read at once by every subclass constructor, so they need their
     * values before this runs.
     */
    public MetaTileSet(TileSet tile_set) {
        mTile00 = new Metatile00(tile_set);

        mTile01 = new Metatile01(tile_set);
        mTile02 = new Metatile02(tile_set);
        mTile03 = new Metatile03(tile_set);
        mTile04 = new Metatile04(tile_set);

        mTile05 = new Metatile05(tile_set);
        mTile06 = new Metatile06(tile_set);

        mTile07 = new Metatile07(tile_set);
        mTile08 = new Metatile08(tile_set);
        mTile09 = new Metatile09(tile_set);
        mTile10 = new Metatile10(tile_set);
        mTile11 = new Metatile11(tile_set);
        mTile12 = new Metatile12(tile_set);
        mTile13 = new Metatile13(tile_set);
        mTile14 = new Metatile14(tile_set);
        mTile15 = new Metatile15(tile_set);
        mTile16 = new Metatile16(tile_set);
        mTile17 = new Metatile17(tile_set);

    }

}
