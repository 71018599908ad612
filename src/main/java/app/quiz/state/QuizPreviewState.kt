/*
 * Screen state for previewing a quiz, holding its details and a participant role.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole

class QuizPreviewState(
        val quizDetails: QuizDetails,
        val role: QuizParticipantRole
) : QuizScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuizPreviewState
        if (quizDetails != other.quizDetails) return false
        return role == other.role
    }

    override fun hashCode(): Int {
        // The two fields are combined with the usual multiplier of 31, using the same fields as
        // equals so that equal states hash alike.
        var result = quizDetails.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }
}
