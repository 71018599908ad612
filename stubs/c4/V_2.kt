// A stand-in for RecyclerView's ItemDecoration under the short name a shrinker gave it (c4.V_2): f is
// getItemOffsets, which the served class calls; O_2 is RecyclerView.Adapter.
package c4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias O_2 = RecyclerView.Adapter<*>

abstract class V_2 : RecyclerView.ItemDecoration() {
    open fun f(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        f(outRect, view, parent, state)
}
