package app.list

/**
 * Holds the target whose offsets and range are set.
 */
interface RangeOwner {
    val rangeTarget: RangeTarget
}

interface RangeTarget {
    fun setOffsets(start: Int, end: Int)

    fun setRange(start: Int, end: Int)
}
