package recyclerutil

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Span sizes of a two-column offers grid, read from the adapter: offer rows (view type 1) take one
 * column, any other row fills the line.
 */
class RecyclerSpanSizeLookup(private val adapter: RecyclerView.Adapter<*>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position !in 0 until adapter.itemCount || adapter.getItemViewType(position) == 1) 1 else 2
}
