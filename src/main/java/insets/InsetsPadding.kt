package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a view by the system bars on the edges that are on, on top of the padding the view had when the
 * first insets came.
 */
class InsetsPadding(
    private val start: Boolean,
    private val bottom: Boolean,
    private val top: Boolean,
    private val end: Boolean
) : OnApplyWindowInsetsListener {
    private var initial: IntArray? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val base = initial ?: intArrayOf(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
            .also { initial = it }
        view.padBySystemBars(insets, base, start, top, end, bottom)
        return insets
    }

    companion object {
        /** Pads [view] by the system bars as [setEdgePadding] does: each set bit of [edgeFlags] turns off one edge. */
        fun apply(view: View, edgeFlags: Int, applyEnd: Boolean) = view.setEdgePadding(edgeFlags, applyEnd)
    }
}
