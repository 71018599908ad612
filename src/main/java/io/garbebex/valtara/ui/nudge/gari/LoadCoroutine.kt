/*
 * Fills the nudge view model's reward state for one room, and only when the room reward widget
 * feature is enabled. It starts seat observation, sets the speaker and loading states, and then
 * builds a RoomReward from the loaded header and the widget stats.
 */
package io.garbebex.valtara.ui.nudge.gari

import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadCoroutine(
    private val viewModel: NudgeRewardGariViewModel,
    private val scope: CoroutineScope,
    private val roomId: String?,
    private val source: GiftSource?
) {

    suspend fun run() {
        if (!viewModel.featureConfig.isEnabled(GarbebexFeature.GARBEBEX_ROOM_REWARD_WIDGET_ENABLED)) {
            return
        }
        viewModel.liveComponent.bind(null)
        // Launched so that seat observation outlives this call. The direct call below sets the
        // speaker state right away instead of only on later seat changes.
        scope.launch {
            SubscribeForSpeakerTableChangesCoroutine(viewModel).run()
        }
        viewModel.handleSpeakerTableChanged()
        viewModel.loadingState.value =
            !viewModel.chatRepository.isAllSeatsLocked() && !viewModel.chatRepository.isMuted()
        // Both arguments must be non-null by now, or these assertions throw.
        val header = viewModel.loadRewardGift(roomId!!, source!!)
        if (header == null) {
            viewModel.rewardGiftState.value = null
            return
        }
        // If the stats call fails, getOrNull leaves the state null, which keeps the view hidden.
        viewModel.rewardGiftState.value = viewModel.dataSource.getGiftWidgetStats().map {
            it.run { RoomReward(maxCount, currentCount, rewardAmount, header) }
        }.getOrNull()
    }

}
