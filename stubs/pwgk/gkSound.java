/*
 * Stand-in for the game kit's sound. The audio device is not rebuilt: this finds its file on the
 * classpath, keeps the volume and the repeat flag, and traces what it would play.
 */
package pwgk;

public class gkSound {

    public double volume;

    private final String path;
    private boolean repeat;

    /** The second argument is the kit's; this stand-in has no use for it. */
    public gkSound(String path, boolean flag) {
        gk.resource(path);
        this.path = path;
    }

    public void set_repeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void play(double volume) {
        this.volume = volume;
        gk.trace(String.format("Playing %s%s at volume %.2f", path, repeat ? " on repeat" : "", volume));
    }

    public void set_volume(double volume) {
        this.volume = volume;
        gk.trace(String.format("Volume %.2f", volume));
    }

    public void stop() {
        gk.trace("Stopped " + path);
    }
}
