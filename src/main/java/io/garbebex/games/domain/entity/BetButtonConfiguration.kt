package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property; each function is written as a Serializable.
 */
@Parcelize
data class BetButtonConfiguration(
    val onClick: () -> Unit,
    val onHoldEvent: () -> Unit,
    val getHoldDurationStepMs: () -> Long,
    val getBetStep: () -> Int
) : Parcelable
