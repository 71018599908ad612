/*
 * Asks the room socket to accept one member from the wait list and reports the outcome as an
 * Either, using toRoomException inherited from RoomErrorMapper to turn an error ack into a
 * failure.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.RoomMember
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class AcceptFromWaitList(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {
    suspend fun execute(member: RoomMember): Either<Unit> {
        val message = RoomSocketMessage.WaitListAccept(targetMemberId = member.memberId)
        // Only an Error ack yields a failure; Success and any other ack kind both give success.
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
