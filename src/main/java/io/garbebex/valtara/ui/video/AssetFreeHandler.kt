/*
 * Reloads the bound fragment's quick-gift bar whenever a received RoomAsset can be acquired for
 * free.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetFreeHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // Assets with any other acquire mode are ignored, and nothing is cleared or reloaded
            // for them.
            val free = (value as RoomAsset).acquireMode == AssetAcquireMode.Free
            if (free)
                // With no active room, orEmpty turns the missing id into an empty string, so the
                // load still runs instead of being skipped.
                it.quickGiftView.loadGifts(
                    it.audioViewModel.rewardGiftManager,
                    it.audioViewModel.activeRoom?.id.orEmpty(),
                    GiftSource.LiveRoom)
        }
    }
}
