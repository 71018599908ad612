package app.format

object CompactNumberFormatter {

    /** Packs a width and height as two float bit patterns in one Long, the width in the high half. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long =
        (java.lang.Float.floatToRawIntBits(width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height.toFloat()).toLong() and 0xFFFFFFFFL)
}
