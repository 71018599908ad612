/*
 * Sends an invite-to-speak socket message for a user and reports the outcome as an Either, decided
 * by the socket's acknowledgement.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class InviteToSpeakScenario(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(userId: String): Either<Unit> {
        val acknowledgement = socketClient.sendMessage(
            RoomSocketMessage.InviteToSpeak(userId)
        )
        return when (acknowledgement) {
            is RoomSocketMessageAck.Success -> {
                Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                // Only an Error acknowledgement yields a failure, mapped to a room exception by
                // the inherited mapper. Success and any other acknowledgement return success.
                Either.failure(toRoomException(acknowledgement))
            }
            else -> {
                Either.success(Unit)
            }
        }
    }
}
