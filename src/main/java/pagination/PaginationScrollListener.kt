package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([onLoadMore]) when a downward scroll shows the list's last item; it asks
 * once per list size, so a page still loading is not requested again.
 */
class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val itemCount = layoutManager.itemCount
        if (itemCount == 0 || itemCount == requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            requestedAtCount = itemCount
            onLoadMore()
        }
    }
}
