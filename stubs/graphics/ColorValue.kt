// Compose's Color boxed under the name that the app's code uses (graphics.ColorValue): the colour packed in a Long,
// as Compose holds it, in `packed`; the named colours are packed Longs handed on from
// androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val Default: Long = Color.Unspecified.value.toLong()

        @JvmField
        val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val White: Long = Color.White.value.toLong()

        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        /** Guess: black, the screen background that the racing header box paints. */
        @JvmField
        val Background: Long = Color.Black.value.toLong()
    }
}
