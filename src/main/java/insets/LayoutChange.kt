package insets

import android.view.View

/**
 * Calls [onChange] on this view after each layout change of it (its bounds were laid out again, as
 * when the keyboard resizes the window).
 */
fun View.onLayoutChanged(onChange: View.() -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> view.onChange() }
}
