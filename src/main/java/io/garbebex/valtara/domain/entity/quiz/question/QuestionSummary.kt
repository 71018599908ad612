/*
 * Gathers a question's results: the question, its correct answer, string-keyed counts and
 * percentages, quiz details and the next question's id.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionSummary(
    val question: QuizQuestion,
    val correctOption: QuizAnswer,
    val answerDistributionWithPercentage: Map<String, VariantSummary>,
    val quizDetails: QuizDetails,
    val nextQuestionId: String
) : Parcelable
