// A stand-in for kotlin-reflect's classifier declaration under the short name a shrinker gave it (CB.g_2):
// k = its declared type parameters, g = its visibility.
package CB

interface g_2 {
    val g: Any?

    fun k(): Any?
}
