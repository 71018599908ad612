// A stand-in for ViewCompat's per-view manager of unhandled key events before API 28 (keyevents.UnhandledKeyEventManager):
// the views with listeners, the keys captured on key-down (by key code) and the last event it dispatched.
package keyevents

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

class UnhandledKeyEventManager {
    @JvmField
    var viewsWithListeners: java.util.WeakHashMap<View, Boolean>? = null

    @JvmField
    var capturedKeys: SparseArray<WeakReference<View>>? = null

    @JvmField
    var lastDispatchedEvent: WeakReference<KeyEvent>? = null

    companion object {
        /** The views that have unhandled-key listeners registered. */
        @JvmField
        val REGISTERED_VIEWS: ArrayList<WeakReference<View>> = ArrayList()
    }
}
