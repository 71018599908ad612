package app.factory

import android.view.View
import android.view.ViewGroup

/** Margin helpers for views whose layout params are margin params. */
object ViewSpacing {

    /**
     * Sets the given margins of [view] and keeps each side passed as null. [defaultsMask] is the
     * compiler's default-argument mask that the callers pass along; it does not change the result.
     * A view without margin params is left unchanged.
     */
    @JvmStatic
    fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, defaultsMask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        view.layoutParams = params
    }
}
