package lazylayout

/** A measured item of a lazy layout; [size] holds its width in the high 32 bits and its height in the low. */
interface MeasuredItem {
    val size: Long
}
