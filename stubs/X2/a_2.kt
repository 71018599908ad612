// A stand-in for an easing/interpolation function under the short name a shrinker gave it (X2.a_2):
// p maps a fraction, T maps a pair of values.
package X2

interface a_2 {
    fun p(value: Float): Float
    fun T(first: Float, second: Float): Float
}
