// Compose's TextRange held packed in a Long (start in the high 32 bits, end in the low 32) under the names that the
// app's code uses (textrange.TextRangeOps, textrange.TextRangeFactory): each hands on to
// androidx.compose.ui.text.TextRange.
package textrange

import androidx.compose.ui.text.TextRange

private fun unpack(range: Long): TextRange = TextRange((range shr 32).toInt(), (range and 0xffffffffL).toInt())

object TextRangeOps {
    @JvmStatic
    fun start(range: Long): Int = unpack(range).start

    @JvmStatic
    fun end(range: Long): Int = unpack(range).end

    @JvmStatic
    fun length(range: Long): Int = unpack(range).length

    /** Whether [range] holds all of [other]. */
    @JvmStatic
    fun contains(range: Long, other: Long): Boolean = unpack(range).contains(unpack(other))
}

object TextRangeFactory {
    @JvmStatic
    fun create(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
