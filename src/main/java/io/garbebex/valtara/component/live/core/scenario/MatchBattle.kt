/*
 * Sends a start or cancel signal for a battle over the room socket and turns the acknowledgement
 * into an Either result, using the inherited error mapper to build the failure.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class MatchBattle(
    private val messageSender: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(battleId: String, isStart: Boolean): Either<Unit> {
        // isStart only picks the message type; both messages carry just the battle id.
        val message = if (isStart) {
            RoomSocketMessage.BattleMatchStart(battleId)
        } else RoomSocketMessage.BattleMatchCancel(battleId)

        // Only an Error ack becomes a failure; Success and any other ack type fall through to
        // success.
        when (val ack = messageSender.sendMessage(message = message)) {
            is RoomSocketMessageAck.Error -> {
                return Either.failure(ack.toRoomException())
            }
            RoomSocketMessageAck.Success -> {
                // no op
            }
            else -> {
                // no op
            }
        }
        return Either.success(Unit)
    }
}
