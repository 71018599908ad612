/*
 * Sends a wait-list join request for a room over the socket and maps the acknowledgement to an
 * Either. An Error acknowledgement becomes a room exception through the inherited mapper, while
 * Success and every other acknowledgement are reported as success.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class JoinWaitListScenario(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(roomId: String): Either<Unit> {
        val acknowledgement = socketClient.sendMessage(RoomSocketMessage.WaitListJoin(roomId))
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
