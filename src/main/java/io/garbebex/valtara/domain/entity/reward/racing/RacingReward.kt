/*
 * Holds a race reward: the race reward type plus the per-user results, one entry each.
 */
package io.garbebex.valtara.domain.entity.reward.racing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RacingReward(
    val type: RacingRewardType,
    val usersData: List<RacingRewardUser>
): Parcelable
