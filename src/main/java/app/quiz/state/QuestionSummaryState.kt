/*
 * Wraps a question summary as a screen state; equality and hash delegate wholly to the summary, so
 * two wrappers match exactly when their summaries do.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary

class QuestionSummaryState(
        val summary: QuestionSummary
) : QuizScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuestionSummaryState
        return summary == other.summary
    }

    override fun hashCode(): Int = summary.hashCode()
}
