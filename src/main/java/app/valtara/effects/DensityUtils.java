/*
 * Scales an int by the screen's densityDpi relative to 360 dpi and returns -1 unchanged.
 */
package app.valtara.effects;

import android.content.Context;

public final class DensityUtils {
    public static int scaleForDensity(int i, Context context) {
        if (i == -1) {
            return i;
        }
        // Example: at 480 dpi, 480 / 360 × 30 = 40; a fractional product is truncated toward zero
        // when cast to int.
        return (int) (((context.getResources().getDisplayMetrics().densityDpi * 1.0f) / 360) * i);
    }
}
