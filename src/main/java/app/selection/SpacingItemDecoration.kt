/*
 * Sets item offsets for a RecyclerView: mode 0 spreads spacing evenly over a grid of spanCount
 * columns, and any other mode sets only a right offset.
 */
package app.selection

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration constructor(val spanCount: Int, val spacing: Int, val mode: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    when(mode) {
      0 -> {
        val position = parent.getChildAdapterPosition(view)

        if (position >= 0) {
          val column = position % spanCount

          // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
          // 10/30. Each inner gap is then 10+20 or 20+10, so every gap, edges included, equals
          // spacing.
          rect.left = spacing - column * spacing / spanCount
          rect.right = (column + 1) * spacing / spanCount

          if (position < spanCount) { // top edge
            rect.top = spacing
          }
          rect.bottom = spacing // item bottom
        } else {
          rect.left = 0
          rect.right = 0
          rect.top = 0
          rect.bottom = 0
        }
      }
      else -> {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        rect.top = 0
        rect.bottom = 0
        rect.left = 0
        rect.right = if (isLast) spacing else spanCount
      }
    }
  }
}
