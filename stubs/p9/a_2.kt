// A stand-in for a Play services supplier under the short name a shrinker gave it (p9.a_2): zza supplies the value.
package p9

interface a_2 {
    fun zza(): Any
}
