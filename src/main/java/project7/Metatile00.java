/*
 * Metatile left entirely at the Tile00 fill from the base constructor.
 */
package project7;

public class Metatile00 extends Metatile {

    public Metatile00(TileSet t)
    {
        super(t);
    }

};
