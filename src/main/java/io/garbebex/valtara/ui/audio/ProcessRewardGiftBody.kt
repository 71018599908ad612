/*
 * Converts the current room to its short form and processes the reward gift with it; does nothing
 * without a current room.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

internal suspend fun CylaRaViewModel.processRewardGiftBody(asset: RoomAsset) {
    getCurrentRoom()?.let {
        processRewardGift(it.toRoomShort(), asset)
    }
}
