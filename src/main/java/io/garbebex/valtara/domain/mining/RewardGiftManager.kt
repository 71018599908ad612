package io.garbebex.valtara.domain.mining

import app.room.state2.MiningRepository
import com.google.android.gms.ads.rewarded.RewardedAd
import config.HelpCategory
import io.garbebex.ads.reward.RewardAdLoader
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * repository, rewardAds and scope are lateinit and must be set before any method here runs, or
 * access throws.
 */
class RewardGiftManager {

     var adConfig: HelpCategory? = null
     lateinit var repository: MiningRepository
     lateinit var rewardAds: RewardAdLoader
     lateinit var scope: CoroutineScope

    /**
     * Returns at once; showRewardAd runs later on scope.
     */
    fun executeRewardAdAfterWaiting(asset: RoomAsset, ad: RewardedAd) {
        scope.launch { showRewardAd(asset, ad) }
    }

    /**
     * Dismissal and error both request a fresh ad.
     */
    private fun onAdDismissedFullScreenContent() {
        scope.launch { rewardAds.requestAd() }
    }

    private fun onRewardAdError() {
        scope.launch { rewardAds.requestAd() }
    }
}
