// Compose geometry under the names that the app's code uses (geometry): Offsets are Offset's
// operations in the shrunk forms the callers pass them (an offset either as Offset or packed in a Long, x in the high
// 32 bits as Compose packs it; the packed constructor is internal to Compose, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic
    fun distance(offset: Offset): Float = offset.getDistance()

    @JvmStatic
    fun minus(offset: Offset, other: Long): Offset = offset - Offset(other)

    @JvmStatic
    fun x(offset: Offset): Float = offset.x

    @JvmStatic
    fun y(offset: Offset): Float = offset.y
}
