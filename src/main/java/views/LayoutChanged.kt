package views

import android.view.View

/** Runs [block] each time the view is laid out again (its bounds change, e.g. when the keyboard opens). */
fun View.setOnLayoutChanged(block: () -> Any?) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> block() }
}
