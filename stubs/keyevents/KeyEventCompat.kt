// A stand-in for ViewCompat's key-event helpers (keyevents.KeyEventCompat). Before API 28 an unhandled-key listener
// sees the event first when one is registered for the view; from API 28 the platform does that itself.
package keyevents

import android.view.KeyEvent
import android.view.View
import android.os.Build
import androidx.core.view.ViewCompat

object KeyEventCompat {
    /** The views' unhandled-key listeners, by view. */
    @JvmField
    val listenerCache: MutableMap<View, Any> = java.util.WeakHashMap()

    @JvmStatic
    fun dispatchUnhandledBeforeHierarchy(view: View, event: KeyEvent): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            return false
        }
        val listener = listenerCache[view] as? ViewCompat.OnUnhandledKeyEventListenerCompat ?: return false
        return listener.onUnhandledKeyEvent(view, event)
    }
}
