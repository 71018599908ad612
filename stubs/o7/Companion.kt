// A stand-in for a success listener under the name a shrinker left (o7.Companion): onSuccess gets the result.
package o7

interface Companion {
    fun onSuccess(o: Any?)
}
