// A stand-in for Glide's Request under the short name a shrinker gave it (f6.c_2): clear releases it.
package f6

interface c_2 {
    fun clear()
}
