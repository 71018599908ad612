/*
 * Asks the room, over the socket, to move the given quiz to its next question and turns the
 * acknowledgement into an Either.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class NextQuestion(
    private val roomSocket: RoomSocketManager
) {

    suspend fun execute(roomId: String, quizId: String): Either<Unit> {
        // Only an Error ack fails; Success, Timeout and any other ack kind all count as success
        // here.
        return when (val result = roomSocket.sendMessage(RoomSocketMessage.NextQuestion(roomId, quizId))) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(result.throwable)
            else -> Either.success(Unit)
        }
    }
}
