/*
 * Changes one room member's role by translating the domain RoomMemberRole to the socket's internal
 * role and sending a ChangeMemberRole message. The acknowledgement is then reduced to
 * Either<Unit>.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import javax.inject.Inject
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.ScenarioContext

class ChangeUserRole @Inject constructor(
    private val socketClient: RoomSocketManager,
    private val roleMapper: RoomMemberRoleMapper,
    context: ScenarioContext
) : RoomErrorMapper(context) {
    suspend fun execute(userId: String, role: RoomMemberRole): Either<Unit> {
        // The role is mapped before sending because the socket message carries the internal role,
        // not the domain value.
        val internalRole = roleMapper.toInternalRole(role)
        val ack = socketClient.sendMessage(
            RoomSocketMessage.ChangeMemberRole(userId, internalRole)
        )
        // Only an Error ack fails, and every other ack type yields success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
