package animation

import android.view.View

/**
 * Fades the view in or out over 500 ms; a hidden view is GONE once its fade-out ends. Hiding a hidden view does
 * nothing; showing a view that is still fading out stops the fade-out and fades it back in.
 */
fun View.setViewVisibleAnimated(visible: Boolean) {
    if (!visible && visibility != View.VISIBLE) return
    clearAnimation()
    animate().cancel()
    if (visible) visibility = View.VISIBLE
    animate().alpha(if (visible) 1.0f else 0.0f).setDuration(500L)
        .withEndAction { if (!visible) visibility = View.GONE }
}
