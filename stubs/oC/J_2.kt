// A stand-in for kotlin-reflect's type constructor under the short name a shrinker gave it (oC.J_2): h = its classifier.
package oC

interface J_2 {
    fun h(): Any?
}
