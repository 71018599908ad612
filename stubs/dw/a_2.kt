// A stand-in for Glide's GlideSupplier under the short name a shrinker gave it (dw.a_2): get supplies the value.
package dw

interface a_2 {
    fun get(): Any?
}
