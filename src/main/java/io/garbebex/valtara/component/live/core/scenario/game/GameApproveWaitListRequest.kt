/*
 * Asks the room socket to approve a waiting member's join into the game, then reduces the socket
 * acknowledgement to a unit result. Error acknowledgements are turned into exceptions by the
 * inherited room error mapper.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.RoomMember

class GameApproveWaitListRequest(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {

    suspend fun execute(member: RoomMember): Either<Unit> {
        val ack = socketClient.sendMessage(RoomSocketMessage.GameApproveJoinRequest(member.userId))
        // Only an Error ack fails. Success and any other ack kind both count as success.
        return when(ack) {
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            else -> Either.success(Unit)
        }
    }
}
