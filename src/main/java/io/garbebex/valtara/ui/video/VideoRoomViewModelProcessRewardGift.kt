/*
 * Forwards the asset with the active room's short form to processRewardGift, and returns silently
 * when no room is active.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

suspend fun VideoRoomViewModel.processRewardGiftBody(asset: RoomAsset) {
    val room = getActiveRoom()?.toRoomShort() ?: return
    processRewardGift(room, asset)
}
