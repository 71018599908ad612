/*
 * Reacts once to the reward ad loader's state for the gift that RewardGiftManager stored in
 * adConfig. Every branch except Idle detaches this observer and, if a config is pending, returns
 * its asset to Idle and clears adConfig.
 */
package io.garbebex.valtara.domain.mining

import app.ads3.Idle
import app.ads3.Loading
import app.ads3.RewardedAdHolder
import app.ads3.UiState2
import androidx.lifecycle.Observer
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState

internal class RewardAdStateObserver(private val manager: RewardGiftManager) :
    Observer<UiState2> {
    override fun onChanged(value: UiState2) {
        when (value) {
            is Idle -> {}
            is Loading -> {
                manager.rewardAds.stateLiveData.removeObserver(this)
                val adConfig = manager.adConfig
                if (adConfig != null) {
                    manager.repository.updateAssetState(
                        adConfig.asset,
                        RewardAssetState.Idle
                    )
                    manager.sendGiftRequest(adConfig.room)
                    manager.adConfig = null
                }
            }

            is RewardedAdHolder -> {
                manager.rewardAds.stateLiveData.removeObserver(this)
                val adConfig = manager.adConfig
                if (adConfig != null) {
                    // The asset is read before adConfig is cleared, and only the asset goes on to
                    // show the loaded ad.
                    val asset = adConfig.asset
                    manager.repository.updateAssetState(asset, RewardAssetState.Idle)
                    manager.adConfig = null
                    manager.executeRewardAdAfterWaiting(asset, value.ad)
                }
            }

            else -> {
                manager.rewardAds.stateLiveData.removeObserver(this)
                val adConfig = manager.adConfig
                if (adConfig != null) {
                    manager.repository.updateAssetState(
                        adConfig.asset,
                        RewardAssetState.Idle
                    )
                    manager.adConfig = null
                }
            }
        }
    }
}
