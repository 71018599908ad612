/*
 * Bet bounds and step, two hold-tuning integers and a duration for each GameState, bundled as one
 * Parcelable.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameRacingConfiguration(
    val betStep: Int,
    val betMax: Int,
    val betMin: Int,
    val durations: Map<GameState, Int>,
    val betHoldScaleFactor: Int,
    val betHoldStep: Int,
) : Parcelable
