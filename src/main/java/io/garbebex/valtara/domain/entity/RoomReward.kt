package io.garbebex.valtara.domain.entity

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.parcelize.Parcelize

/**
 * Progress of the room's reward widget: giftsRevealed of the giftsRequired gifts are in, reward is
 * what reaching the count brings, and roomAsset the reward gift the widget shows.
 */
@Parcelize
data class RoomReward(
    val giftsRequired: Int,
    val giftsRevealed: Int,
    val reward: Int,
    val roomAsset: RoomAsset,
) : Parcelable {
    /** What the reward brings, as the claim dialog shows it: [reward]. */
    val amount: Int get() = reward
}
