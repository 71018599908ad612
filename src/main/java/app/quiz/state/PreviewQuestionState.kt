/*
 * Screen state for previewing a question, holding the question plus flags for showing its options
 * and timer, both off unless passed.
 */
package app.quiz.state

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

class PreviewQuestionState(
        val question: QuestionEntity,
        val showOptions: Boolean = false,
        val showTimer: Boolean = false
) : QuizScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PreviewQuestionState
        // All three fields take part in equality, so toggling either flag gives an unequal state.
        if (question != other.question) return false
        if (showOptions != other.showOptions) return false
        return showTimer == other.showTimer
    }

    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + showOptions.hashCode()
        result = 31 * result + showTimer.hashCode()
        return result
    }
}
