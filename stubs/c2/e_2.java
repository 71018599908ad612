// Shrunk EdgeEffect helper for Android S and later (c2.e_2): hands on to androidx.core's EdgeEffectCompat.
package c2;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

public class e_2 {
    public static float b(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
