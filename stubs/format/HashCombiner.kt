// A stand-in for the helpers that compiled Kotlin and navigation (Safe Args) code calls, under the
// name that the app's code uses (format.HashCombiner): steps of generated hashCode/toString and the
// argument checks of generated fromBundle methods.
package format

object HashCombiner {
    /** A StringBuilder holding the five parts in order. */
    @JvmStatic
    fun startBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}
