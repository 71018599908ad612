/*
 * Sends the fixed wait-list boost signal over the room socket and reports the acknowledgement as
 * an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class BoostWaitList(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(): Either<Unit> {
        val message = RoomSocketMessage.WaitListBoost
        // Failure results only from an Error ack, mapped by the inherited toRoomException; all
        // other acks give success.
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
