// Shrunk Compose TextRange helpers (c1.E_2) on the packed range (start in the high 32 bits, end in the low 32 bits).
package c1

import androidx.compose.ui.text.TextRange

object E_2 {
    /** TextRange.reversed: the start lies after the end. */
    @JvmStatic
    fun g(packedRange: Long): Boolean =
        TextRange((packedRange shr 32).toInt(), (packedRange and 0xFFFFFFFFL).toInt()).reversed
}
