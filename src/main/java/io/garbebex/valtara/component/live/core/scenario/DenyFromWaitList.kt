/*
 * Rejects one member waiting to join the room by sending WaitListDeny for that member, then
 * reports the acknowledgement as Either<Unit>.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.RoomMember
import javax.inject.Inject
import app.valtara.mapping.ScenarioContext

class DenyFromWaitList @Inject constructor(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {
    suspend fun execute(participant: RoomMember): Either<Unit> {
        // Only the member's memberId is sent, and the rest of the RoomMember is not used.
        val message = RoomSocketMessage.WaitListDeny(participant.memberId)
        val ack = socketClient.sendMessage(message)
        // toRoomException turns an Error ack into the failure's exception, and every other ack
        // counts as success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
