package viewutil

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of this view (the others keep their values). A view whose layout params
 * take no margins, or that has none yet, is left as it is.
 */
fun View.applyMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}
