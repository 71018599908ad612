// Compose's Color(argb) under the name the app's code calls (graphics.ColorKt.fromArgb): the colour of a 32-bit ARGB
// value, packed in a Long as Compose holds it; hands on to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorKt {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
