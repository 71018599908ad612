/*
 * Wraps a RoomSeat as a selectable list item whose content comparison is left to the seat itself.
 */
package app.seat

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.RoomSeat

class RoomSeatItem(val seat: RoomSeat) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean = true
    /**
     * Only another RoomSeatItem can match, and then the two seats are compared.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other !is RoomSeatItem) {
            false
        } else {
            seat.areContentsTheSame(other.seat)
        }
    }
}
