/*
 * Sends a ResetAdmins signal over the room socket and reports the ack as an Either, like the other
 * scenarios here.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

/**
 * This scenario is responsible for resetting admins through socket
 */
internal class ResetAdmins(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Takes no arguments, so every call sends the same message.
     */
    suspend fun execute(): Either<Unit> {
        val ack = socket.sendMessage(RoomSocketMessage.ResetAdmins)
        // An Error ack maps to a failure through toRoomException, and every other ack, including
        // unexpected ones, yields success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            else -> Either.success(Unit)
        }
    }
}
