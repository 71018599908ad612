// A stand-in for the helpers that generated navigation (Safe Args) code calls, under the name that
// the app's code uses (navsupport.NavArgsSupport): a step of a generated hashCode and the argument
// check of a generated fromBundle.
package navsupport

import android.os.Bundle

object NavArgsSupport {
    /** One step of a generated hashCode: (hash + valueHash) * multiplier + last. */
    @JvmStatic
    fun combineHash(hash: Int, valueHash: Int, multiplier: Int, last: Int): Int = (hash + valueHash) * multiplier + last

    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
