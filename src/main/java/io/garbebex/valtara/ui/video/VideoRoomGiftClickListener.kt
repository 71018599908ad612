/*
 * Routes a tapped room asset: ad-acquired assets go to reward gifting, others are either sent at
 * once or opened in the gift dialog, depending on the one-click gifting preference.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import navargs.ActionVideoRoomFragmentToOneClickGiftDialog as OneClickGiftDialogDirections
import app.support.utils.AppUtils

internal class VideoRoomGiftClickListener(private val fragment: VideoRoomFragment) :
    (RoomAsset) -> Unit {
    override fun invoke(asset: RoomAsset) {
        when (asset.acquireMode) {
            AssetAcquireMode.Ads -> fragment.audioViewModel.processRewardGift(asset)
            else -> {
                // Reads the stored KEY_ONE_CLICK_GIFTING flag as a Boolean; when true the gift is
                // sent through launchScoped without showing any dialog.
                if (fragment.audioViewModel.settings.preferences.get(false, "KEY_ONE_CLICK_GIFTING") as Boolean)
                    fragment.launchScoped(false) {
                        fragment.audioViewModel.sendQuickGift(
                            fragment.requireActivity(),
                            asset
                        )
                    }
                else
                    AppUtils.navigateTo(fragment, OneClickGiftDialogDirections(asset))
            }
        }
    }
}
