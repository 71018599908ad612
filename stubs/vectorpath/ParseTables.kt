// Stand-in for the number tables of Compose's path-data parser (vectorpath.ParseTables): the shrinker merged
// that parser's fast float reading into app.ui.TaggedWrapper, which reads the tables under this name.
// Each is the served ui-graphics table itself: powersOfTen = 10^0..10^10 as floats, mantissas[q + 325] =
// the 64-bit normalized mantissa of 10^q for q = -325..308.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectorpath

import androidx.compose.ui.graphics.vector.Mantissa64
import androidx.compose.ui.graphics.vector.PowersOfTen

object ParseTables {
    @JvmField
    val powersOfTen: FloatArray = PowersOfTen

    @OptIn(ExperimentalUnsignedTypes::class)
    @JvmField
    val mantissas: LongArray = Mantissa64.asLongArray()
}
