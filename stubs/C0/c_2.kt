// A stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset) static helpers under the
// shrunk name C0.c_2: an offset held packed in a Long (x float bits high, y low); each member hands on to Offset.
package C0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun offset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset.equals on two packed offsets. */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = offset(first) == offset(second)

    /** Offset.hashCode of a packed offset. */
    @JvmStatic
    fun g(packed: Long): Int = offset(packed).hashCode()

    /** Offset.toString of a packed offset. */
    @JvmStatic
    fun l(packed: Long): String = offset(packed).toString()
}
