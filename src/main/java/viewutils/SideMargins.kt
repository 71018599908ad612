package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Keeps this view clear of the system bars with margins, on top of the margins it had: the margin
 * form of [setEdgePadding], with the same [edgeFlags] (each set bit turns one edge off: 1 top,
 * 2 bottom, 4 start, 8 end; the end edge also needs [applyEnd]). A view without margin layout
 * params is left as it is.
 */
fun View.applySideMargins(edgeFlags: Int, applyEnd: Boolean) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val base = intArrayOf(params.marginStart, params.topMargin, params.marginEnd, params.bottomMargin)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = base[0] + if (edgeFlags and 4 == 0) (if (rtl) bars.right else bars.left) else 0
            topMargin = base[1] + if (edgeFlags and 1 == 0) bars.top else 0
            marginEnd = base[2] + if (edgeFlags and 8 == 0 && applyEnd) (if (rtl) bars.left else bars.right) else 0
            bottomMargin = base[3] + if (edgeFlags and 2 == 0) bars.bottom else 0
        }
        insets
    }
}
