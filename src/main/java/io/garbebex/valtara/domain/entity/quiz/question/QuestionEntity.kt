/*
 * Bundles a question with its timer, start epoch string and enclosing quiz details; Parcelize
 * generates the Parcel code, and equality covers every constructor property.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionEntity(
    val questionId: String,
    val questionTimer: Int,
    val questionStartEpoch: String,
    val question: QuizQuestion,
    val quizDetails: QuizDetails
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        // Returns early on identity; otherwise a non-QuestionEntity is unequal, and each field is
        // compared in order, stopping at the first mismatch.
        if (this === other) return true
        if (other !is QuestionEntity) return false
        if (this.questionId != other.questionId) return false
        if (this.questionTimer != other.questionTimer) return false
        if (this.questionStartEpoch != other.questionStartEpoch) return false
        if (this.question != other.question) return false
        if (this.quizDetails != other.quizDetails) return false
        return true
    }
}
