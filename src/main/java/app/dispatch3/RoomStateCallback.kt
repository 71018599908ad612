package app.dispatch3

import app.room.state2.RoomStateDefault
import app.room.state2.RoomStateSheet
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import io.garbebex.valtara.ui.LiveBaseFragment

/**
 * The reward listener of the rewarded-ad sheet that LiveRoomFragmentCallback shows ([kind] 0): once the user has
 * earned the reward, the sheet's asset is marked watched (RoomStateDefault in the reward manager's ad states), which
 * RewardAdCallback reads as a confirmed impression when the ad is dismissed, and then grants the gift.
 */
class RoomStateCallback(
    private val kind: Int,
    private val fragment: LiveBaseFragment<*>,
    private val state: RoomStateSheet,
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(reward: RewardItem) {
        fragment.audioViewModel.rewardGiftManager.adStates[state.assetId] = RoomStateDefault.instance
    }
}
