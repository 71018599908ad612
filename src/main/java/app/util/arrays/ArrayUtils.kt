/*
 * Provides shared empty arrays, ascending binary searches over part of an int or long array, and a
 * helper that always throws IllegalArgumentException.
 */
package app.util.arrays

/**
 * Array manipulation operations
 */
object ArrayUtils {

    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Only the first size elements are searched and they must be sorted ascending; with
     * duplicates, any matching index may come back.
     */
    fun binarySearchInt(
        array: IntArray, size: Int, value: Int
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr halves the sum as unsigned, so a sum that overflows Int still yields the right
            // midpoint.
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        // Searching 4 in [1, 3, 5] ends with lo 2 and returns -3, and inv() recovers 2; size 0
        // returns -1.
        return lo.inv() // value not present
    }

    /**
     * Same contract as binarySearchInt, for long values.
     */
    fun binarySearchLong(
        array: LongArray, size: Int, value: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        return lo.inv() // value not present
    }

    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}
