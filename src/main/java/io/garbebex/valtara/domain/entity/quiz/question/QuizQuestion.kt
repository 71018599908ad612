/*
 * Describes one quiz question: its id, number, text, type, duration, attached meta and ordered
 * answer list; Parcelize generates the Parcel code.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestion(
    val questionId: String,
    val questionNumber: Int,
    val questionText: String,
    val questionType: QuestionType,
    val questionDuration: Int,
    val questionMeta: QuestionMeta,
    val answers: List<QuizAnswer>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Compares every constructor property in declared order; answers uses List equality, so
        // the same QuizAnswer items in a different order make two questions unequal.
        if (this === other) return true
        if (other !is QuizQuestion) return false
        if (this.questionId != other.questionId) return false
        if (this.questionNumber != other.questionNumber) return false
        if (this.questionText != other.questionText) return false
        if (this.questionType != other.questionType) return false
        if (this.questionDuration != other.questionDuration) return false
        if (this.questionMeta != other.questionMeta) return false
        if (this.answers != other.answers) return false
        return true
    }
}
