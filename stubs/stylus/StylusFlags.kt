// Compose UI's stylus handwriting switch under the name that the app's code uses (stylus.StylusFlags.ENABLED):
// handwriting is offered from API 34, where the platform supports it.
package stylus

import android.os.Build

object StylusFlags {
    @JvmField
    val ENABLED: Boolean = Build.VERSION.SDK_INT >= 34
}
