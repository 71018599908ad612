package grid

import androidx.recyclerview.widget.GridLayoutManager
import app.rooms.adapter.RoomListAdapter

/**
 * The live feed's span sizes in its 2-column grid: a banner section (view type 4) takes the whole row, a room one cell.
 */
class GridSpanSizeLookup(private val adapter: RoomListAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 4) 2 else 1
}
