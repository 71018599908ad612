/*
 * Pairs a Car with its own odds, win rate and total bet amount as one Parcelable value.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarBet(
    val id: String,
    val car: Car,
    val dynamicOdds: Float,
    val dynamicWinRate: Float,
    val totalBetAmount: Float
) : Parcelable
