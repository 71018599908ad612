// A stand-in for Compose's Color helpers under the name that the app's code uses
// (graphics.ColorDefaults): a colour is held packed in a Long, and each member hands on to
// androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    /** Color.Unspecified packed: the colour a ripple takes to mean "use the content colour". */
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()

    /** Color.Unspecified packed (the same value under the name other callers use). */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color's stability flag, which generated hash codes read and then drop. */
    @JvmField
    val HASH_SEED: Int = 0

    /** Color.equals on two packed colours. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.toString of a packed colour. */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** Color.toString of a packed colour. */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
