/*
 * A list item for one quiz answer with selection, active and result-display flags. List diffing
 * compares it by answer, isSelected and isActive only, so a change to displayResult alone still
 * counts as the same contents.
 */
package app.quiz.participant

import diff.DiffItem
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer

data class ParticipantQuestionModel(
    val answer: QuizAnswer,
    var isSelected: Boolean =false,
    var isActive: Boolean = true,
    var displayResult: Boolean = false
):DiffItem{
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (this === other) return true
        if (other !is ParticipantQuestionModel) return false
        if (this.answer != other.answer) return false
        if (this.isSelected != other.isSelected) return false
        if (this.isActive != other.isActive) return false
        return true
    }
}
