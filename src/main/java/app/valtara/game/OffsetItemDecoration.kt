/*
 * Item decoration that gives every RecyclerView item the same left and top offsets, taken from the
 * constructor.
 */
package app.valtara.game

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.ItemDecorationBase
import recycler.RecyclerState

class OffsetItemDecoration(private val left: Float, private val top: Float) :
    ItemDecorationBase() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerState
    ) {
        // The Float values are truncated toward zero, so 7.9 becomes 7 pixels. Right and bottom
        // are left as they are.
        outRect.left = left.toInt()
        outRect.top = top.toInt()
    }


}
