package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads this view by the system bars on its edges, on top of the padding it has now. Each set bit of
 * [edgeFlags] turns off one edge: 1 top, 2 bottom, 4 start, 8 end; the end edge also needs
 * [applyEnd]. For example, flags 5 leave bottom and end, the latter only if applyEnd.
 */
fun View.setEdgePadding(edgeFlags: Int, applyEnd: Boolean) {
    val top = (edgeFlags and 1) == 0
    val bottom = (edgeFlags and 2) == 0
    val start = (edgeFlags and 4) == 0
    val end = (edgeFlags and 8) == 0 && applyEnd
    val initialStart = paddingStart
    val initialTop = paddingTop
    val initialEnd = paddingEnd
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val barStart = if (rtl) bars.right else bars.left
        val barEnd = if (rtl) bars.left else bars.right
        view.setPaddingRelative(
            initialStart + if (start) barStart else 0,
            initialTop + if (top) bars.top else 0,
            initialEnd + if (end) barEnd else 0,
            initialBottom + if (bottom) bars.bottom else 0,
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** The name the screens call [setEdgePadding] by: the same [edgeFlags] and [applyEnd]. */
fun View.applyWindowInsets(edgeFlags: Int, applyEnd: Boolean) = setEdgePadding(edgeFlags, applyEnd)
