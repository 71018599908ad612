// A stand-in for a type-constructor equality under the short name a shrinker gave it (j6.g_2): a compares two.
package j6

interface g_2 {
    fun a(c1: oC.J_2, c2: oC.J_2): Boolean
}
