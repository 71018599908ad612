/*
 * Sends the public-quit signal over the room socket and reports the outcome as Either<Unit>. The
 * ScenarioContext serves only the RoomErrorMapper base.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameQuitPubic(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(): Either<Unit> {
        // Failure comes only from an Error ack via toRoomException. A Success ack and any
        // unrecognised ack both give success.
        return when (val ack = socket.sendMessage(RoomSocketMessage.GameQuitPublic)) {
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            else -> Either.success(Unit)
        }
    }
}
