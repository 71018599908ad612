/*
 * Screen state for a question result, holding the question, a participant role, a timestamp and
 * the last submitted option, which may be null.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

class QuestionResultState(
    val question: QuestionEntity,
    val role: QuizParticipantRole,
    val timestamp: Long,
    val lastOption: LastSubmittedOption?
) : QuizScreenState() {

    // Equality only considers the question and the role
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuestionResultState
        if (question != other.question) return false
        return role == other.role
    }

    override fun hashCode(): Int {
        // The hash uses the same two fields as equals, so states that differ only in timestamp or
        // last option compare and hash alike.
        var result = question.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }
}
