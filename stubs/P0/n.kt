// Stand-ins for a Compose pointer change (P0.n: a its id, h whether it issues enter/exit events) and the
// pointer-id equality (P0.k_2.a) under the short names a shrinker gave them.
package P0

class n(@JvmField val a: Long, @JvmField val h: Boolean)

object k_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
