package ui.tabs

import android.view.View
import com.google.android.material.textview.MaterialTextView

/**
 * The view of one tab with its badge: the tab layout shows [getView], sets the title with
 * [setText] and marks the selected tab with [setSelected].
 */
interface BadgeView {
    /** The badge's text view, or null for a style without a badge. */
    val badge: MaterialTextView?

    fun getView(): View

    fun setSelected(selected: Boolean)

    fun setText(text: String)
}
