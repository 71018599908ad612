// A stand-in for Compose's Color factory under the short name a shrinker gave it (D0.N_2): d(argb) is Color(Long) and
// c(argb) Color(Int), the colour of that 0xAARRGGBB value held packed in a Long, handed on to
// androidx.compose.ui.graphics.ColorKt.
package D0;

import androidx.compose.ui.graphics.ColorKt;

public final class N_2 {
    private N_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }
}
