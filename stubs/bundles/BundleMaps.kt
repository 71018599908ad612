// Stand-in for the bundle-to-map helper that the app's code names bundles.toStringMap (AndroidX core's
// Bundle reading): every non-null extra as its string form.
package bundles

import android.os.Bundle

/** The bundle's entries whose value is not null, each value as its string form. */
@Suppress("DEPRECATION")
fun Bundle.toStringMap(): Map<String, String> =
    keySet().mapNotNull { key -> get(key)?.let { key to it.toString() } }.toMap()
