/*
 * Locks or unlocks every seat in the room with one socket message, forwarding the lock flag
 * unchanged, then maps the ack to an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class LockAllSeatsCommand(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {
    suspend fun lockAllSeats(lock: Boolean): Either<Unit> {
        val result = roomSocket.sendMessage(
            RoomSocketMessage.LockAllSeats(
                lock = lock
            )
        )

        // Only an Error ack yields a failure, converted with toRoomException. Any ack other than
        // Success or Error is treated the same as Success.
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
