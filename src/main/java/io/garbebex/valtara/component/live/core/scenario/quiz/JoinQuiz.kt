/*
 * Joins a quiz over the room socket. When the server acknowledges with Success, it records the
 * caller's own role as participant in the given QuizStorage.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class JoinQuiz(
    private val roomSocket: RoomSocketManager
) {
    /**
     * An Error ack returns its throwable as a failure. Any other ack that is not Success still
     * returns success but leaves the stored role unchanged.
     */
    suspend fun execute(sender : String, quizStorage : QuizStorage) : Either<Unit> = when(
        val ack = roomSocket.sendMessage(
                RoomSocketMessage.JoinQuiz(sender)
            )
    ) {
        is RoomSocketMessageAck.Success -> {
            quizStorage.setOwnRole(QuizParticipantRole.PARTICIPANT)
            Either.success(Unit)
        }
        is RoomSocketMessageAck.Error -> Either.failure((ack.throwable))
        else -> Either.success(Unit)
    }
}
