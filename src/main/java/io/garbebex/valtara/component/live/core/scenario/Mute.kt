/*
 * Asks the room socket to mute another participant, identified only by memberId, and maps the
 * acknowledgement to an Either result through the inherited error mapper.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class Mute(
    private val messageSender: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(participant: ChatParticipant): Either<Unit> {
        val mute = RoomSocketMessage.Mute(targetMemberId = participant.memberId)

        // Only an Error ack becomes a failure; Success and any other ack type return success, and
        // no local audio state is changed here.
        when (val ack = messageSender.sendMessage(message = mute)) {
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
