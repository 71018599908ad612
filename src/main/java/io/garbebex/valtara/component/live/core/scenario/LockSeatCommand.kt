/*
 * Locks or unlocks a single seat by sending its id and the lock flag over the room socket, then
 * maps the server's ack to an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class LockSeatCommand(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {
    /**
     * Only seat.id is read from the seat, so no other RoomSeat field affects the request, and the
     * flag is forwarded as is.
     */
    suspend fun lockSeat(seat: RoomSeat, lock: Boolean): Either<Unit> {
        val result = roomSocket.sendMessage(
            RoomSocketMessage.LockSeat(
                seatId = seat.id,
                lock = lock
            )
        )

        // Error acks fail with the mapped room exception. Every other ack, including kinds not
        // listed here, returns success.
        return when (result) {
            is RoomSocketMessageAck.Success -> {
                Either.success(Unit)
            }

            is RoomSocketMessageAck.Error -> {
                val exception = toRoomException(result)
                Either.failure(exception)
            }

            else -> Either.success(Unit)
        }
    }
}
