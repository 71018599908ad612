/*
 * Sends the accept-invite-to-speak signal over the room socket and wraps the acknowledgement in an
 * Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class AcceptInviteToSpeak(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    /**
     * Takes no arguments because the message is a fixed object; an Error ack is mapped to a room
     * exception, while every other ack, including kinds other than Success, counts as success.
     */
    suspend fun execute(): Either<Unit> {
        val message = RoomSocketMessage.AcceptInviteToSpeak
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
