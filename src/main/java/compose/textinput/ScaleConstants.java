/*
 * Exposes scale, a float constant assigned 2 in the static initializer.
 */
package compose.textinput;

public abstract class ScaleConstants {

    public static final float scale;

    static {
        scale = 2;
    }
}
