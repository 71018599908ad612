/*
 * Sends the match-cancel signal over the room socket and turns the reply into Either<Unit>. The
 * ScenarioContext is handed only to the RoomErrorMapper base.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameMatchCancel(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(): Either<Unit> {
        // An Error ack becomes a failure through toRoomException. The else branch treats every
        // other ack like Success, so an unexpected reply still reports the cancel as done.
        return when (val ack = socket.sendMessage(RoomSocketMessage.GameMatchCancel)) {
            is RoomSocketMessageAck.Error -> Either.failure(
                ack.toRoomException())

            is RoomSocketMessageAck.Success -> Either.success(Unit)

            else -> Either.success(Unit)
        }
    }
}
