package keyboard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tells [onImeVisible] whether the soft keyboard shows, each time the visibility differs from the last one
 * reported. [kind] is the tag the callers pass with it.
 */
class ImeVisibilityWatcher(private val onImeVisible: (Boolean) -> Unit, private val kind: Int) {
    private var lastVisible: Boolean? = null

    fun dispatch(rootView: View) {
        val insets = ViewCompat.getRootWindowInsets(rootView) ?: return
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible != lastVisible) {
            lastVisible = visible
            onImeVisible(visible)
        }
    }
}
