/*
 * Screen state for a quiz that is starting, holding the start data, a participant role and a
 * timestamp.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.StartQuizData

class StartingState(
        val quizData: StartQuizData,
        val role: QuizParticipantRole,
        val timestamp: Long
) : QuizScreenState() {

    // Equality only considers the quiz data and the role
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StartingState
        if (quizData != other.quizData) return false
        return role == other.role
    }

    override fun hashCode(): Int {
        // The hash mirrors equals by skipping the timestamp, so two states that differ only in
        // timestamp are equal and hash alike.
        var result = quizData.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }
}
