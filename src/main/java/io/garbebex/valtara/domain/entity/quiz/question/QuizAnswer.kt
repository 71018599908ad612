/*
 * One answer option, identified by its position and carrying text, image and correctness; it
 * implements DiffItem, whose content check compares position and meta.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizAnswer(
    val answerPosition: Int,
    val answerMeta: QuizAnswerMeta
) : Parcelable, DiffItem {
    /**
     * Returns false for any non-QuizAnswer, and otherwise true only when position and meta both
     * match, which are the same fields equals checks.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is QuizAnswer) return false
        return this.answerPosition == other.answerPosition &&
            this.answerMeta == other.answerMeta
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizAnswer) return false
        if (this.answerPosition != other.answerPosition) return false
        if (this.answerMeta != other.answerMeta) return false
        return true
    }
}
