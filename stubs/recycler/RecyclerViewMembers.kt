// RecyclerView members under the short names a shrinker gave them, as cylaza.AutoScrollHelper calls them on the
// served class: k = addOnScrollListener, p0 = smoothScrollToPosition.
package recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

fun RecyclerView.p0(position: Int) = smoothScrollToPosition(position)
