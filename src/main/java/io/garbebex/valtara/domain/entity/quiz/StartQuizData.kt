/*
 * Pairs quiz details with two integer values, timer and timeLeft, in one parcelable.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartQuizData(
    val quizDetails: QuizDetails,
    val timer: Int,
    val timeLeft: Int
) : Parcelable
