// A stand-in for Material 3's indeterminate LinearProgressIndicator under the short name a shrinker gave it
// (androidx.compose.material3.L_2.c): the bar across the modifier in the theme's colours and stroke cap. The served
// function's JVM name carries Compose's value-class suffix, which Java can't spell, so it is looked up by name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

public final class L_2 {
    private static Method indeterminate;

    private L_2() {
    }

    public static void c(float unusedProgress, int unusedStrokeCap, int unusedDefaults, long unusedColor,
            long unusedTrackColor, Composer composer, Modifier modifier) {
        try {
            if (indeterminate == null) {
                indeterminate = ProgressIndicatorKt.class.getMethod("LinearProgressIndicator-2cYBFYY", Modifier.class,
                        long.class, long.class, int.class, Composer.class, int.class, int.class);
            }
            // defaults 14: colour, track colour and stroke cap from the theme
            indeterminate.invoke(null, modifier, 0L, 0L, 0, composer, 0, 14);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LinearProgressIndicator is not served", e);
        }
    }
}
