/*
 * Compares Comparable values in the direction set by order: 0 keeps natural order, and any other
 * value swaps the operands to reverse it. reversed returns the shared instance for the opposite
 * direction instead of building a new comparator.
 */
package util.order

// order 0 sorts ascending, any other value descending.
class SortOrderComparator(
    val order: Int
): Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = when(order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = when(order) {
        0 -> descending
        else -> ascending
    }

    companion object {
        val ascending : Comparator<Comparable<Any>> = SortOrderComparator(0)
        val descending : Comparator<Comparable<Any>> = SortOrderComparator(1)
    }
}
