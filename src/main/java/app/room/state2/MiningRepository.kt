package app.room.state2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Keeps the reward state of the room's reward assets: an asset is locked for the ADS_GIFT_TIMER
 * seconds after its gift was granted and counts down to Idle. Every change is posted to
 * [assetUpdates] for the room screen.
 */
class MiningRepository(coroutineScope: CoroutineScope, flags: RemoteFeatureConfig) {
    val scope = coroutineScope
    val featureConfig = flags

    /** The running lock countdown of each asset, by asset id. */
    val lockTimers = ConcurrentHashMap<String, Job>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val updates = MutableLiveData<RoomAsset>()
    val assetUpdates: LiveData<RoomAsset> = updates

    /** The latest reward state of each asset, by asset id (a quick-gift reload puts it back on the fresh assets). */
    val rewardStates = ConcurrentHashMap<String, RewardAssetState>()

    fun updateAssetState(asset: RoomAsset, state: RewardAssetState) {
        asset.rewardAssetState = state
        rewardStates[asset.id] = state
        mainHandler.post { updates.value = asset }
    }

    /** [remainingMillis] 3500 shows as 3 seconds left. */
    fun onLockTimerTick(asset: RoomAsset, remainingMillis: Long) =
        updateAssetState(asset, RewardAssetState.Locked(remainingMillis / 1000))

    fun onLockTimerFinished(asset: RoomAsset) {
        lockTimers.remove(asset.id)
        updateAssetState(asset, RewardAssetState.Idle)
    }
}
