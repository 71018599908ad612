/*
 * Sends the public-join signal over the room socket and reduces the acknowledgement to a Unit
 * result. The ScenarioContext is used only to build the RoomErrorMapper base.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameJoinPubic(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(): Either<Unit> {
        // Only an Error ack yields a failure, converted by toRoomException. Success and every
        // other ack kind count as success.
        return when (val ack = socket.sendMessage(RoomSocketMessage.GameJoinPublic)) {
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            else -> Either.success(Unit)
        }
    }
}
