// A stand-in for a registry under the short name a shrinker gave it (GC.g_2): c registers a value (null clears it).
package GC

object g_2 {
    @JvmStatic
    var current: Any? = null
        private set

    @JvmStatic
    fun c(value: Any?) {
        current = value
    }
}
