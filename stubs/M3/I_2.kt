// A stand-in for a constants holder under the short name a shrinker gave it (M3.I_2): o = the default value.
package M3

object I_2 {
    @JvmField
    val o: Any = Any()
}
