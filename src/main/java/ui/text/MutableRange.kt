package ui.text

/**
 * This class holds an item of type [T] as well as the [start] and [end] offsets for the range
 * that this object applies to.
 */
class MutableRange<T> constructor(
    val item: T,
    /** The start offset of the range. */
    val start: Int,
    /** The end offset of the range; Int.MIN_VALUE while it is not set. */
    var end: Int = Int.MIN_VALUE,
    /** The tag of the range. */
    val tag: String = ""
) {
    /**
     * backupEnd is used only while end is unset. If both are Int.MIN_VALUE, this throws
     * IllegalStateException. For example, with end unset, build(7) ends at 7.
     */
    fun build(backupEnd: Int = Int.MIN_VALUE): Range<T> {
        val safeEnd = if (end != Int.MIN_VALUE) end else backupEnd
        if (safeEnd == Int.MIN_VALUE) error("Item.end should be set first")
        return Range(item, start, safeEnd, tag)
    }

    /**
     * The current end is compared, and it changes the hash too. A range stored in a set or map
     * stops matching once end is assigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableRange<*>) return false

        if (item != other.item) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + start
        result = 31 * result + end
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "MutableRange(item=$item, start=$start, end=$end, tag=$tag)"
    }
}
