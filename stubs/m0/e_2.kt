// A stand-in for Compose's MutableVector under the short name a shrinker gave it (m0.e_2): a = the content
// array, c = the size, o = removeAt, g = clear.
package m0

@Suppress("UNCHECKED_CAST")
class e_2<T>(content: Array<T?>) {
    @JvmField
    val a: Array<Any?> = content as Array<Any?>

    @JvmField
    var c: Int = 0

    /** clear (g): empties the vector. */
    fun g() {
        java.util.Arrays.fill(a, 0, c, null)
        c = 0
    }

    fun o(index: Int): T? {
        val removed = a[index] as T?
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        c--
        a[c] = null
        return removed
    }
}
