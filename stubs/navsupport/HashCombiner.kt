// A stand-in for the helpers that compiled Kotlin and navigation (Safe Args) code calls, under the
// name that the app's code uses (navsupport.HashCombiner): steps of generated hashCode/toString and the
// argument checks of generated fromBundle methods.
package navsupport

import android.os.Bundle

object HashCombiner {
    /** One step of a generated hashCode: (hash + valueHash) * multiplier + last. */
    @JvmStatic
    fun combine(hash: Int, valueHash: Int, multiplier: Int, last: Int): Int = (hash + valueHash) * multiplier + last

    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
