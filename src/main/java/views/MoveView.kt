package views

import android.view.View
import android.view.ViewGroup

/**
 * Moves this view into [container]: it is taken out of its current parent first (a view has one
 * parent), then added as the container's last child. Moving it to the parent it is in re-adds it.
 */
fun View.moveView(container: ViewGroup) {
    (parent as? ViewGroup)?.removeView(this)
    container.addView(this)
}
