// A stand-in for Material 3's Icon under the short name a shrinker gave it (androidx.compose.material3.y_2):
// a(painter, contentDescription, modifier, tint, composer, changed, defaults) as the callers pass it (b: the same with
// an ImageVector) (the tint as a
// packed Long), handed on to the served Icon through ShrunkIconKt.shrunkIcon.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class y_2 {
    private y_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ShrunkIconKt.shrunkIcon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }

    /** The same Icon of an ImageVector. */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ShrunkIconKt.shrunkVectorIcon(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
