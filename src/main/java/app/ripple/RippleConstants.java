/*
 * Holds the shared DEFAULT_RADIUS, which is the float value 10.
 */
package app.ripple;

public abstract class RippleConstants {
    public static final float DEFAULT_RADIUS = (float) 10;
}
