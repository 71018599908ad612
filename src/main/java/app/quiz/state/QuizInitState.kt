/*
 * Initial screen state for a quiz, holding its details; equality and hash depend only on those
 * details, so states with equal details match.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.QuizDetails

class QuizInitState(
        val quizDetails: QuizDetails
) : QuizScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuizInitState
        return quizDetails == other.quizDetails
    }

    override fun hashCode(): Int = quizDetails.hashCode()
}
