// A stand-in for Retrofit's Converter under the name a shrinker left (CD.BaseBinding): n = convert.
package CD

interface BaseBinding {
    fun n(body: Any?): Any?
}
