// A stand-in for kotlin-reflect's receiver parameter descriptor under the short name a shrinker gave it (CB.y_2):
// e = the receiver substituted by a type substitutor.
package CB

interface y_2 {
    fun e(substitutor: Any?): y_2
}
