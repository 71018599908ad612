/*
 * Sends a like for the current stream over the room socket and turns the server's ack into an
 * Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class LikeStreamCommand(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {
    suspend fun likeStream(): Either<Unit> {
        val result = roomSocket.sendMessage(
            RoomSocketMessage.LikeStream
        )

        // Error acks become a failure through toRoomException from RoomErrorMapper. Success, and
        // any other kind of ack, counts as success.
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
