// RecyclerView members under the short names a shrinker gave them, as cylaza.AutoScrollHelper calls them on the
// served class: k = addOnScrollListener, p0 = smoothScrollToPosition, m0 = scrollToPosition; and
// LinearLayoutManager's U0 = findFirstVisibleItemPosition, V0 = findLastVisibleItemPosition.
package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

fun RecyclerView.p0(position: Int) = smoothScrollToPosition(position)

fun RecyclerView.m0(position: Int) = scrollToPosition(position)

fun LinearLayoutManager.U0(): Int = findFirstVisibleItemPosition()

fun LinearLayoutManager.V0(): Int = findLastVisibleItemPosition()
