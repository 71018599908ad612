/*
 * Cancels a battle invitation by sending a PrinoTroCancel signal over the room socket and returns
 * the ack as an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class CancelInviteBattle(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(battleId: String): Either<Unit> {
        // The battleId argument fills the message's targetRoomId field.
        val message = RoomSocketMessage.PrinoTroCancel(targetRoomId = battleId)
        // Only an Error ack fails, via toRoomException; other ack kinds succeed.
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
