package decoration

import app.delegate.SelectableItem
import app.seat.RoomSeatItem
import app.valtara.chat.ParticipantItem
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Builds the private game's seat-list items (adapter2.ParticipantsAdapter), [kind] selecting it
 * (SeatTableView builds kind 8): each seat in order, as the speaker sitting in it (ParticipantItem,
 * matched by memberId, as the public list matches them) or, when empty, as the seat (RoomSeatItem).
 */
class SeatDecorator(val kind: Int) {
    fun mapSeats(items: List<ChatParticipant>, seats: List<RoomSeat>): List<SelectableItem> =
        seats.map { seat ->
            items.find { it.memberId == seat.memberId }?.let { ParticipantItem(it) } ?: RoomSeatItem(seat)
        }
}
