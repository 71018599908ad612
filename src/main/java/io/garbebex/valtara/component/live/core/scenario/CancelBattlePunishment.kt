/*
 * Sends a battle punishment cancel signal through the room socket and wraps the ack in an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class CancelBattlePunishment(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(battleId: String): Either<Unit> {
        // The battleId argument is passed as the message's opponentRoomId field.
        val message = RoomSocketMessage.BattleCancelPunishment(opponentRoomId = battleId)
        // An Error ack maps to a room exception failure; any other ack is success.
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
