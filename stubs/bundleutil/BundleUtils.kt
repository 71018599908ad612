// A stand-in for the argument check that generated navigation (Safe Args) code calls, under the
// name that the app's code uses (bundleutil.BundleUtils).
package bundleutil

import android.os.Bundle

object BundleUtils {
    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun hasKey(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
