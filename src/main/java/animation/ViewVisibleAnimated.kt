package animation

import android.view.View

/** Fades the view in or out over 500 ms; a hidden view is GONE. Nothing happens when it already is so. */
fun View.setViewVisibleAnimated(visible: Boolean) {
    if ((visibility == View.VISIBLE) == visible) return
    clearAnimation()
    animate().alpha(if (visible) 1.0f else 0.0f).setDuration(500L)
    visibility = if (visible) View.VISIBLE else View.GONE
}
