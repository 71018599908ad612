/*
 * Sends a pin request for one comment over the room socket and turns the reply into an Either. An
 * Error ack becomes a failure through the inherited toRoomException, and every other ack counts as
 * success.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

/**
 * This scenario is responsible for pinning a comment through socket
 */
internal class PinComment(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Request pinning of a comment
     *
     * @return Either
     */
    suspend fun execute(commentId: String, pinned: Boolean): Either<Unit> {
        // commentId and pinned go into PinMessage unchecked, so an empty id is still sent.
        val ack = socket.sendMessage(RoomSocketMessage.PinMessage(commentId, pinned))
        // Unexpected ack types fall to else and are reported as success, just like a Success ack.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(toRoomException(ack))
            else -> Either.success(Unit)
        }
    }
}
