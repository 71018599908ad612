/*
 * Pairs a leaderboard rank with a reward amount and its currency.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizReward(
    val rank: Int,
    val amount: Int,
    val currency: String
) : Parcelable
