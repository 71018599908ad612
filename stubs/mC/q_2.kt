// A stand-in for kotlin-reflect's type alias descriptor under the short name a shrinker gave it (mC.q_2):
// v1 = the class it expands to (null when there is none), w1 = its expanded type.
package mC

interface q_2 {
    fun v1(): Any?

    fun w1(): Any?
}
