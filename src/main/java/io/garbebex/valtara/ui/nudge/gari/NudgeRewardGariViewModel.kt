/*
 * Holds the reward-nudge state in three state flows and reads room data through the session that
 * the binder provides. load runs LoadCoroutine in the caller's scope. loadRewardGift and
 * handleSpeakerTableChanged are suspend helpers that query the gift provider and the current room
 * session.
 */
package io.garbebex.valtara.ui.nudge.gari

import app.contract.AdsRepository
import app.valtara.events.NoOpRoomSession
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.providers.QuickGiftsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import io.garbebex.valtara.domain.entity.RoomReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.live.room.RoomEngine

class NudgeRewardGariViewModel(
    val assetProvider: QuickGiftsProvider,
    val liveComponent: RoomServiceBinder,
    val dataSource: AdsRepository,
    val featureConfig: RemoteFeatureConfig,
) {

    val rewardGiftState = MutableStateFlow<RoomReward?>(null)
    val speakerState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    /** Loads the room's reward widget in the view's [scope] (see LoadCoroutine). */
    fun load(scope: CoroutineScope, roomId: String?, source: GiftSource?) {
        scope.launch { LoadCoroutine(this@NudgeRewardGariViewModel, scope, roomId, source).run() }
    }

    /**
     * Passes false as the provider's first argument and returns the first asset acquired through
     * ads. It returns null when the list is empty or no asset matches.
     */
    suspend fun loadRewardGift(tableId: String, source: GiftSource): RoomAsset? {
        return assetProvider.load(false, tableId, source)
            .firstOrNull { it.acquireMode == AssetAcquireMode.Ads }
    }

    /**
     * Because this is a getter, the service lookup runs on every access. When the binder has no
     * service or no room view model, a new NoOpRoomSession is returned instead of null.
     */
    val chatRepository: RoomEngine
        get() = liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    // True when someone other than the local user is listed and the session is not recording.
    suspend fun handleSpeakerTableChanged() {
        val isSpeaker = chatRepository.localParticipant().userId
        // chatRepository is resolved separately on each of its three reads here, so each read may
        // reach a different session if the service changes between calls. An empty list from
        // fetchBlockedUsers gives false.
        speakerState.value = chatRepository.fetchBlockedUsers()
            .any { it.userId != isSpeaker } && !chatRepository.isRecording()
    }
}
