package views

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of the view's MarginLayoutParams, in pixels; a null side keeps its margin.
 * A view whose layout params carry no margins is left as it is.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
