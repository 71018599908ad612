// Stand-in for AppCompat's delegate under the name that the app's code uses: it hands on to
// androidx.appcompat's AppCompatDelegate.
package compat

import androidx.appcompat.app.AppCompatDelegate

object CompatDelegate {
    /** The night mode that AppCompat applies by default. */
    @JvmStatic
    val defaults: Int
        get() = AppCompatDelegate.getDefaultNightMode()
}
