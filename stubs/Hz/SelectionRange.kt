// A stand-in for a Compose text-selection range under the short name a shrinker gave it (the class Hz.b,
// beside the function of that name): b = start, c = end.
package Hz

class b(@JvmField val b: Int, @JvmField val c: Int) {
    override fun toString(): String = "b(start=$b, end=$c)"
}
