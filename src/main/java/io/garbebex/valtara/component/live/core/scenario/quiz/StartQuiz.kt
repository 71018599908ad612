/*
 * Sends a start-quiz signal for the given quiz id through the room socket, then turns the returned
 * acknowledgement into an Either result for the caller.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class StartQuiz(
    private val roomSocketManager: RoomSocketManager
) {

    suspend fun execute(quizId: String) : Either<Unit> {
        val quiz = RoomSocketMessage.StartQuiz(quizId)
        val ack = roomSocketManager.sendMessage(quiz)
        // Only an Error ack becomes a failure carrying its throwable; Success and any other ack
        // kind both count as success.
        return when (ack) {
            is RoomSocketMessageAck.Success -> Either.success(Unit)
            is RoomSocketMessageAck.Error -> Either.failure(ack.throwable)
            else -> Either.success(Unit)
        }
    }
}
