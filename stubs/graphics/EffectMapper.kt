// Compose's Color factories under the name the app's code calls (graphics.EffectMapper): fromArgb / colorOf give the
// colour of a 32-bit ARGB value (an Int, or a Long holding 0xAARRGGBB), packed in a Long as Compose holds it; each
// hands on to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object EffectMapper {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}
