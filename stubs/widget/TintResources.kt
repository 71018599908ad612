// Stand-in for AppCompat's vector-enabled tint resources under the name that the app's code uses:
// it hands on to androidx.appcompat's VectorEnabledTintResources.
package widget

import android.annotation.SuppressLint
import androidx.appcompat.widget.VectorEnabledTintResources

object TintResources {
    /** Whether AppCompat wraps resources so that vector drawables load on this platform. */
    @JvmStatic
    val state: Boolean
        @SuppressLint("RestrictedApi")
        get() = VectorEnabledTintResources.shouldBeUsed()
}
