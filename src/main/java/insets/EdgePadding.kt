package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.ui.compose.UiComponents

/**
 * Pads this view by the system bars on its edges, as [UiComponents.setEdgePadding] does (each set bit of
 * [edgeFlags] turns off one edge: 1 top, 2 bottom, 4 start, 8 end; the end edge also needs [applyEnd]).
 */
fun View.setEdgePadding(edgeFlags: Int, applyEnd: Boolean) = UiComponents.setEdgePadding(this, edgeFlags, applyEnd)

/**
 * Sets this view's relative padding to [initial] (start, top, end, bottom) plus the system bars' size on
 * each edge that is on; start and end follow the layout direction.
 */
internal fun View.padBySystemBars(
    insets: WindowInsetsCompat, initial: IntArray, start: Boolean, top: Boolean, end: Boolean, bottom: Boolean
) {
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    setPaddingRelative(
        initial[0] + if (start) (if (rtl) bars.right else bars.left) else 0,
        initial[1] + if (top) bars.top else 0,
        initial[2] + if (end) (if (rtl) bars.left else bars.right) else 0,
        initial[3] + if (bottom) bars.bottom else 0,
    )
}

/** The name the screens call [setEdgePadding] by: the same [edgeFlags] and [applyEnd]. */
fun View.applyWindowInsets(edgeFlags: Int, applyEnd: Boolean) = setEdgePadding(edgeFlags, applyEnd)

/** The name the OTP sheet calls [setEdgePadding] by: the same [edgeFlags] and [applyEnd]. */
fun View.applyEdgePaddings(edgeFlags: Int, applyEnd: Boolean) = setEdgePadding(edgeFlags, applyEnd)
