/*
 * Holds one shared float constant, a default scale of 1.0.
 */
package app.ui.dimens;

public abstract class Dimens {
    public static final float DEFAULT_SCALE = 1.0f;
}
