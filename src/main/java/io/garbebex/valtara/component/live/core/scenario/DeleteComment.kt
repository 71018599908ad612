/*
 * Removes one chat comment by id through a RemoveChannelMessage socket message and maps the
 * acknowledgement to Either<Unit>.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import javax.inject.Inject
import app.valtara.mapping.ScenarioContext

class DeleteComment @Inject constructor(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {
    suspend fun execute(commentId: String): Either<Unit> {
        // The comment id goes to the socket unchanged, and nothing here checks that it is
        // non-empty.
        val ack = socketClient.sendMessage(RoomSocketMessage.RemoveChannelMessage(commentId))
        // An Error ack becomes a failure, and anything else becomes success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
