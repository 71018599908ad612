// A stand-in for Compose's Color (androidx.compose.ui.graphics.Color) static helpers under the
// shrunk name D0.u_2: a colour is held packed in a Long, and each member hands on to Color.
package D0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color's stability flag, which generated hash codes read and then drop. */
    @JvmField
    val j: Int = 0

    /** Color.equals on two packed colours. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.toString of a packed colour. */
    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    /** Color.copy(alpha): the packed colour with that alpha. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
