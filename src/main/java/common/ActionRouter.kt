package common

import android.view.View

/**
 * Helpers for views that act as buttons.
 */
object ActionRouter {
    /**
     * Makes a text field a tap target: it no longer takes focus (so no keyboard opens) and handles
     * clicks, as for a field whose value a picker fills in.
     */
    fun prepareForClick(view: View) {
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.isClickable = true
    }
}
