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
import app.live.room.RoomEngine

class NudgeRewardGariViewModel(
    val assetProvider: QuickGiftsProvider,
    val liveComponent: RoomServiceBinder,
    val dataSource: AdsRepository,
    val scope: RemoteFeatureConfig,
) {

    val rewardGiftState = MutableStateFlow<RoomAsset?>(null)
    val speakerState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    suspend fun loadRewardGift(tableId: String, source: GiftSource): RoomAsset? {
        // Returns only the first asset acquired through ads, or null when the provider yields none
        // with that mode.
        return assetProvider.load(false, tableId, source)
            .firstOrNull { it.acquireMode == AssetAcquireMode.Ads }
    }

    /**
     * Re-read on every access, so it follows the current service and falls back to NoOpRoomSession
     * when the binder has no service or room view model.
     */
    val chatRepository: RoomEngine
        get() = liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    // True when someone other than the local user is listed and the session is not recording.
    suspend fun handleSpeakerTableChanged() {
        val isSpeaker = chatRepository.localParticipant().userId
        speakerState.value = chatRepository.fetchBlockedUsers()
            .any { it.userId != isSpeaker } && !chatRepository.isRecording()
    }
}
