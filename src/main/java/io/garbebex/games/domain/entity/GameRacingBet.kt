/*
 * One stake: the id of the CarBet it targets and its amount.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameRacingBet(
    val carBetId: String,
    val betAmount: Float
) : Parcelable
