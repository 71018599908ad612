/*
 * Asks the room socket to initialise the quiz whose id is passed in, and reports the outcome as an
 * Either.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class InitQuiz(
    private val roomSocket: RoomSocketManager
) {
    suspend fun execute(sender: String): Either<Unit> {
        // Only an Error ack becomes a failure. Any other ack, whatever its type, counts as
        // success.
        return when (val ack = roomSocket.sendMessage(
            RoomSocketMessage.InitQuiz(
                quizId = sender
            )
        )) {
            is RoomSocketMessageAck.Error -> Either.failure(ack.throwable)
            else -> Either.success(Unit)
        }
    }
}
