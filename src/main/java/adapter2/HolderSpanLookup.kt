/*
 * Sets how many grid spans each list item takes. Participant and seat items take one span each.
 * Any other item, or a position past the list's end, takes a whole row, and the width of that row
 * follows the holder size.
 */
package adapter2

import androidx.recyclerview.widget.GridLayoutManager
import app.delegate.DelegateListAdapter
import app.delegate.SelectableItem
import app.valtara.chat.ParticipantItem
import app.seat.RoomSeatItem
import io.garbebex.valtara.domain.entity.HolderSize

class HolderSpanLookup(
     private val adapter: DelegateListAdapter,
    private val holderSize: HolderSize,
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(i: Int): Int {
        val uiItem = adapter.currentList.getOrNull(i) as SelectableItem?
        return if (uiItem !is ParticipantItem && uiItem !is RoomSeatItem) {
            // For example, with SMALL a header-like item takes 5 spans, while participants beside
            // it take 1 each.
            getSpanCount()
        } else {
            1
        }
    }

    /**
     * SMALL gives a row span of 5, Medium and LARGE give 4.
     */
    fun getSpanCount(): Int {
        return when (holderSize) {
            HolderSize.SMALL -> 5
            HolderSize.Medium -> 4
            HolderSize.LARGE -> 4
        }
    }
}
