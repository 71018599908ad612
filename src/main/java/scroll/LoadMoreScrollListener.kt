package scroll

import androidx.recyclerview.widget.RecyclerView

/** Runs [onLoadMore] when a downward scroll reaches the list's end (it can scroll no further down). */
class LoadMoreScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
    }
}
