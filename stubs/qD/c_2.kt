// A stand-in for Glide's registry factory under the short name a shrinker gave it (qD.c_2): m builds the
// registry for a Glide instance and its modules.
package qD

object c_2 {
    @JvmStatic
    fun m(glide: com.bumptech.glide.b, modules: List<*>): Any = Registry(glide, modules)

    class Registry(val glide: com.bumptech.glide.b, val modules: List<*>)
}
