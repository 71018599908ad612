package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.common.ui.views.recyclerview.decoration.Direction

/**
 * Spaces list items with the sizes [provider] gives: every side of an item gets its offset, and
 * an item after the first row (the first column in a horizontal list) also gets the spacing on its
 * leading side, so the gap sits between neighbours only.
 */
class SpacingDecoration(private val provider: SpacingProvider) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Providers handle NO_POSITION themselves (some give no top or bottom offset for it).
        val position = parent.getChildAdapterPosition(view)
        outRect.left = provider.getItemOffset(position, Direction.Left)
        outRect.top = provider.getItemOffset(position, Direction.Top)
        outRect.right = provider.getItemOffset(position, Direction.Right)
        outRect.bottom = provider.getItemOffset(position, Direction.Bottom)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        val horizontal = manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL
        val group = if (manager is GridLayoutManager) {
            manager.spanSizeLookup.getSpanGroupIndex(position, manager.spanCount)
        } else {
            position
        }
        if (group > 0) {
            if (horizontal) {
                outRect.left += provider.getItemSpacing(position, Direction.Left)
            } else {
                outRect.top += provider.getItemSpacing(position, Direction.Top)
            }
        }
    }
}
