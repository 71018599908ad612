/*
 * Relabels every seat in the seat store from its lock state, the viewer's role and the boolean
 * from roomEngine.clearSeats(), then writes the same list back to the store.
 */
package io.garbebex.valtara.component.live.core.scenario

import android.content.Context
import app.live.room.RoomEngine
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import app.room.state.RoomSessionState

class UpdateSeatsLabels(private val context: Context) {
    suspend fun execute(roomEngine: RoomEngine, roomSessionState: RoomSessionState, seatStore: SeatStore) {
        val updatedSeats = seatStore.getSeats()
        val textUpdateReadySeats = setTitles(roomEngine, roomSessionState, updatedSeats)
        seatStore.updateSeats(textUpdateReadySeats)
    }

    /**
     * Labels are set on the given seat objects in place and the same list is returned; branches
     * are checked in order, so a locked seat always shows seat_closed.
     */
    suspend fun setTitles(roomEngine: RoomEngine, roomSessionState: RoomSessionState, seats: List<RoomSeat>): List<RoomSeat> {
        val isListener = roomSessionState.participant.role == RoomMemberRole.Listener
        val allowedToTakeSeats = roomEngine.clearSeats()
        seats.forEach { seat ->
            when {
                seat.state == RoomSeatState.Locked -> {
                    seat.label = context.getString(R.string.seat_closed)
                }
                !allowedToTakeSeats -> {
                    seat.label = context.getString(R.string.seat_free)
                }
                allowedToTakeSeats && !isListener -> {
                    seat.label = context.getString(R.string.seat_take)
                }
                else -> {
                    seat.label = context.getString(R.string.seat_closed)
                }
            }
        }
        return seats
    }
}
