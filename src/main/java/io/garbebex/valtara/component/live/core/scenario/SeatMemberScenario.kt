/*
 * Asks the room server over the socket to put another member on a given seat and maps the
 * acknowledgement to an Either result.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.RoomMember

class SeatMemberScenario(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext,
) : RoomErrorMapper(context) {

    suspend fun seatMember(
        member: RoomMember,
        seatId: String,
    ): Either<Unit> {
        // Only the member's memberId is sent; the rest of the RoomMember is not used.
        val message = RoomSocketMessage.SeatMember(
            targetMemberId = member.memberId,
            seatId = seatId,
        )
        // An Error ack becomes a failure through toRoomException, while Success and any other ack
        // type yield success.
        return when (val ack: RoomSocketMessageAck = roomSocket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
