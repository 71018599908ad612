/*
 * Holds a lucky gift result: the reward amount, the gift's name and how many were given.
 */
package io.garbebex.valtara.domain.entity.reward.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LuckyGiftReward(
    val reward: Int,
    val giftName: String,
    val giftCount: Int
) : Parcelable
