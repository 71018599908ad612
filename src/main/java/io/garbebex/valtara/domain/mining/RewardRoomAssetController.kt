/*
 * Starts a lock countdown for an asset. The duration is the ADS_GIFT_TIMER feature value times
 * 1000, so 30 gives 30000 ms. Ticks and the finish go to the repository, and the job is stored in
 * lockTimers by asset id.
 */
package io.garbebex.valtara.domain.mining

import app.room.state2.MiningRepository
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchLockTimer(controller: MiningRepository, asset: RoomAsset) {
    launch {
        val duration = controller.featureConfig.getLongValue(GarbebexFeature.ADS_GIFT_TIMER) * 1000L
        val job = countDownTimerAsync(
            duration,
            { t -> controller.onLockTimerTick(asset, t) },
            { controller.onLockTimerFinished(asset) }
        )
        controller.lockTimers[asset.id] = job
        job.start()
    }
}
