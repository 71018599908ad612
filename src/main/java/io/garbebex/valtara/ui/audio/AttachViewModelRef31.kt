/*
 * Bound to a CylaRaFragment, this callback receives a RoomAsset and, only for assets acquired for
 * free or through ads, reloads the fragment's quick gift view. The reload uses the view model's
 * reward gift manager and the current room id, tagged with the CylaRa gift source.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef31`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val asset = p1 as RoomAsset
        val rec = this.receiver as CylaRaFragment
        if (asset.acquireMode == AssetAcquireMode.Free || asset.acquireMode == AssetAcquireMode.Ads)
        {
            val binding = rec.binding as LiveRoomBinding2
            val rewardGiftManager = rec.audioViewModel.rewardGiftManager
            // With no current room, the id falls back to an empty string and the gifts are still
            // loaded.
            val roomId = rec.audioViewModel.getCurrentRoom()?.id ?: ""
            binding.quickGiftView.loadGifts(rewardGiftManager, roomId, GiftSource.CylaRa)
        }
        return Unit
    }
}
