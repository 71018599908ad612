package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

/**
 * This scenario is responsible for removing a user from room
 */
internal class RemoveFromRoom(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Send a signal to remove the user from the room
     *
     * @return [Either]
     */
    suspend fun execute(userId: String): Either<Unit> {
        // The result depends only on the socket ack.
        val ack = socket.sendMessage(RoomSocketMessage.RemoveFromRoom(userId))
        // Only an Error ack becomes a failure; unexpected ack types still return success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            else -> Either.success(Unit)
        }
    }
}
