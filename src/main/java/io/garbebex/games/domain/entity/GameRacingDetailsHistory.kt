/*
 * Details of one past racing session: its leaderboard entries, a nullable myWinner entry, a winner
 * count and tips.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameRacingDetailsHistory(
    val session: GameRacingSession,
    val leaderboard: List<GameRacingWinnerHistory>,
    val myWinner: GameRacingWinnerHistory?,
    val winnersCount: Int,
    val tips: Int,
) : Parcelable
