/*
 * Describes a quiz as a parcelable value: identity and display text, availability and status,
 * start times kept as strings, timing counts, its QuizMeta and its questions.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.quiz.QuizStatus
import kotlinx.parcelize.Parcelize

/**
 * questionCount is a stored value and is not computed from the questions list here.
 */
@Parcelize
data class QuizDetails(
    val quizId: String,
    val quizName: String,
    val quizImage: String,
    val quizDescription: String,
    val quizAvailability: QuizAvailability,
    val quizStatus: QuizStatus,
    val quizProposedStartTime: String,
    val quizStartTime: String,
    val questionCount: Int,
    val durationPerQuestion: Int,
    val meta: QuizMeta,
    val questions: List<QuizQuestion>
) : Parcelable
