// A stand-in for an easing curve under the short name a shrinker gave it (K4.c_2): p maps a fraction.
package K4

interface c_2 {
    fun p(value: Float): Float
}
