// A stand-in for Guava's Iterables under the short name a shrinker gave it (L9.e_2): j = getLast.
package L9

object e_2 {
    @JvmStatic
    fun j(iterable: Iterable<*>): Any? = com.google.common.collect.Iterables.getLast(iterable)
}
