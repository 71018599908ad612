// A stand-in for Material 3's ripple factory under the short name a shrinker gave it (androidx.compose.material3.N_2):
// a(radius, defaults, colour, bounded) with Compose's defaults mask (1 = bounded, 2 = radius left out) and the colour
// packed in a Long; hands on to the served ripple().
package androidx.compose.material3

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object N_2 {
    @JvmStatic
    fun a(radius: Float, defaults: Int, color: Long, bounded: Boolean): IndicationNodeFactory = ripple(
        bounded = if ((defaults and 1) != 0) true else bounded,
        radius = if ((defaults and 2) != 0) Dp.Unspecified else Dp(radius),
        color = Color(color.toULong()),
    )
}
