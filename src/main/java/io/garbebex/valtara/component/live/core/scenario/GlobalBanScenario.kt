/*
 * Sends a global ban for a user over the room socket and reports the acknowledgement as an Either.
 * An Error acknowledgement is turned into a room exception by the inherited toRoomException.
 * Success and every other acknowledgement are reported as success.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class GlobalBanScenario(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(userId: String): Either<Unit> {
        val acknowledgement = socketClient.sendMessage(
            RoomSocketMessage.GlobalBan(userId)
        )
        return when (acknowledgement) {
            is RoomSocketMessageAck.Success -> {
                Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                Either.failure(toRoomException(acknowledgement))
            }
            else -> {
                Either.success(Unit)
            }
        }
    }
}
