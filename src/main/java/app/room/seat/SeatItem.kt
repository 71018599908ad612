/*
 * Wraps a RoomSeat as a diffable list item; content equality is delegated to the seat, while
 * isSameAs returns true for any other item.
 */
package app.room.seat

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.RoomSeat

class SeatItem(val seat: RoomSeat) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean {
        return true
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other !is SeatItem) false
        else seat.areContentsTheSame(other.seat)
    }
}
