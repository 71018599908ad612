// Compose's Brush.verticalGradient of colour stops under the name that the app's code calls
// (gradients.GradientFactory): verticalGradient(stops, startY, endY, defaults), each stop a (fraction, ColorValue)
// pair; the defaults mask (2 startY, 4 endY, 8 tileMode) leaves those to Brush's defaults (top to bottom, clamp).
// The positions come as the raw bits the callers pass (a Float's bits in a Long). Hands on to
// androidx.compose.ui.graphics.Brush.
package gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

object GradientFactory {
    @JvmStatic
    fun verticalGradient(stops: Array<Pair<Float, ColorValue>>, startY: Long, endY: Long, defaults: Int): Brush {
        val colorStops = stops.map { it.first to Color(it.second.packed.toULong()) }.toTypedArray()
        val start = if ((defaults and 2) != 0) 0.0f else Float.fromBits(startY.toInt())
        val end = if ((defaults and 4) != 0) Float.POSITIVE_INFINITY else Float.fromBits(endY.toInt())
        return Brush.verticalGradient(*colorStops, startY = start, endY = end)
    }
}
