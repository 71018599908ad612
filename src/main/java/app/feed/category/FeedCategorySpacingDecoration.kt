/*
 * Adds spacing only at the outer ends of the category row: the first item gets it on its left and
 * the last on its right. With three items, position 0 gets a left offset, position 2 a right one
 * and position 1 none, while a lone item gets both.
 */
package app.feed.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import c4.O_2
import c4.V_2

class FeedCategorySpacingDecoration(val spacing: Float) : V_2() {

    override fun f(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = if (parent.getChildAdapterPosition(view) == 0) 1 else 0
        val position = parent.getChildAdapterPosition(view)
        val adapter: O_2? = parent.adapter
        val last = if (position != (if (adapter != null) adapter.itemCount else 0) - 1) 0 else 1
        val offset = spacing
        outRect.left = if (first != 0) offset.toInt() else 0
        outRect.right = if (last != 0) offset.toInt() else 0
    }
}
