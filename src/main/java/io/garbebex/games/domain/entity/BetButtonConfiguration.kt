package io.garbebex.games.domain.entity

import android.os.Parcelable
import callback.Provider
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each Provider type must be parcelable.
 */
@Parcelize
data class BetButtonConfiguration(
    val onClick: Provider<Unit>,
    val onHoldEvent: Provider<Boolean>,
    val getHoldDurationStepMs: Provider<Int>,
    val getBetStep: Provider<Int>
) : Parcelable
