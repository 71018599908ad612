/*
 * Bundles a quiz's details with its leaderboard as one parcelable value.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteQuizData(
    val quizDetails: QuizDetails,
    val leaderboard: List<LeaderboardParticipant>
) : Parcelable
