// A stand-in for Glide's trace helper under the short name a shrinker gave it (J5.a_2): J gives a trace section name.
package J5

object a_2 {
    @JvmStatic
    fun J(name: String): String = name
}
