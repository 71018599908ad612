// A stand-in for kotlin-reflect's type parameter descriptor under the short name a shrinker gave it (CB.j_2):
// r = its type constructor.
package CB

interface j_2 {
    fun r(): Any?
}
