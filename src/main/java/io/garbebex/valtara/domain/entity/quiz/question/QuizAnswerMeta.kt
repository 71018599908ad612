/*
 * Answer payload: display text, an image URL string and a correctness flag.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizAnswerMeta(
    val answerText: String,
    val imageUrl: String,
    val isCorrect: Boolean
) : Parcelable
