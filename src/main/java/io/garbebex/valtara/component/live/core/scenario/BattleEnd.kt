/*
 * Sends a battle-end signal for the given battle id through the room socket and converts the reply
 * into an Either.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class BattleEnd(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(battleId: String): Either<Unit> {
        val message = RoomSocketMessage.BattleEnd(battleId = battleId)
        // Error acks become room exceptions; Success and unlisted ack kinds both resolve to
        // success with Unit.
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
