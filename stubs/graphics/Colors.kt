// Compose's named colours and alpha copy under the names that the app's code uses (graphics.Colors): a colour is
// held packed in a Long, as Compose holds it; each hands on to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** The same white, under the name some callers read. */
    @JvmField
    val White: Long = WHITE

    @JvmField
    val LightGray: Long = Color.LightGray.value.toLong()

    /** The colour with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}
