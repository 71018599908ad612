/*
 * Holds the room's seats behind a coroutine Mutex so each call runs alone. Writes replace the
 * whole list with the caller's seat objects, while reads build new RoomSeat objects.
 */
package io.garbebex.valtara.component.live.core.store

import io.garbebex.valtara.domain.entity.RoomSeat
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SeatStore {
    private val seats = ArrayList<RoomSeat>()
    private val mutex = Mutex()

    suspend fun getSeats() = mutex.withLock {
        return@withLock ArrayList<RoomSeat>().apply {
            // Each copy gets participant.clone(); the other fields are passed over as they stand.
            addAll(seats.map { seat ->
                RoomSeat(
                    id = seat.id,
                    memberId = seat.memberId,
                    state = seat.state,
                    participant = seat.participant.clone(),
                    label = seat.label,
                    isPlayerSeat = seat.isPlayerSeat
                )
            })
        }
    }

    suspend fun updateSeats(newSeats: List<RoomSeat>): Unit = mutex.withLock {
        seats.clear()
        seats.addAll(newSeats)
    }

    suspend fun reset(): Unit = mutex.withLock {
        seats.clear()
    }
}
