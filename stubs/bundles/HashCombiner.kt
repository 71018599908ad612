// A stand-in for the helpers that compiled Kotlin and navigation (Safe Args) code calls, under the
// name that the app's code uses (bundles.HashCombiner): steps of generated hashCode/toString and the
// argument checks of generated fromBundle methods.
package bundles

import android.os.Bundle

object HashCombiner {
    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
