/*
 * Asks the room server over the socket to reset its moderators and turns the server's
 * acknowledgement into an Either result; the suspend call waits for the ack from RoomSocketManager
 * before returning.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class ResetModeratorsScenario(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext,
) : RoomErrorMapper(context) {

    suspend fun resetModerators(): Either<Unit> {
        val message = RoomSocketMessage.ResetModerators
        // Only an Error ack becomes a failure, converted by the inherited toRoomException; Success
        // and any other ack type both count as success.
        return when (val ack: RoomSocketMessageAck = roomSocket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
