/*
 * Screen state for a question, with the same four fields as the result state: the question, a
 * participant role, a timestamp and a nullable last submitted option.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

class QuestionState(
        val question: QuestionEntity,
        val role: QuizParticipantRole,
        val timestamp: Long,
        val lastOption: LastSubmittedOption?
) : QuizScreenState() {

    // Equality only considers the question and the role
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuestionState
        if (question != other.question) return false
        return role == other.role
    }

    override fun hashCode(): Int {
        // Timestamp and lastOption are left out, so a new state with a later timestamp equals the
        // previous one whenever the question and role match.
        var result = question.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }
}
