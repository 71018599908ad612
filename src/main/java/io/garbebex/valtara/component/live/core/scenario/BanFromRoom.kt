/*
 * Bans a member from the room over the socket and maps the acknowledgement to an Either result.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper

class BanFromRoom(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    /**
     * The permanent flag is sent as the message's banned field; an Error ack becomes a failure via
     * toRoomException, and any other ack is success.
     */
    suspend fun execute(memberId: String, permanent: Boolean): Either<Unit> {
        val message = RoomSocketMessage.BanFromRoom(targetMemberId = memberId, banned = permanent)
        return when (val ack = socket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
