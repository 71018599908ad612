package io.garbebex.valtara.ui.oto

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.audio4.AudioRouteProvider
import org.koin.core.component.inject
import app.common.viewmodel.EventLiveData
import balance.DiamondBalanceProvider
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import kotlinx.coroutines.launch
import mining.RewardGiftManager
import app.contract.ProfileDataSource
import timer.model.Tick
import valtara.call.RoomCallController

/**
 * Drives the one-to-one call screen. The work of each action is in its split-out body
 * (ChangeMicStateBody.kt, FollowBody.kt, SendGiftBody.kt, ...); the members here start them in
 * the view model's scope.
 */
class SelveRenViewModel(
    val callServiceProvider: SelveRenServiceBinder,
    val callRepository: ProfileDataSource,
    val diamondWallet: DiamondBalanceProvider,
    val giftManager: GiftsAnalytic,
    rewardGiftManager: RewardGiftManager,
    application: Application,
) : AbstractRoomViewModel(RewardGiftPlatform.VIDEO_ROOM, rewardGiftManager, application) {

    /** Set by initBody from the bound call service. */
    lateinit var callSession: RoomCallController

    val uiEventSink = CallControlsState()

    /** The audio route switch that the speaker toggle flips (Koin's AudioRouteController), resolved on first use. */
    val settingsStore: Lazy<AudioRouteProvider> = inject()

    /** A gift whose purchase was cancelled; sendGiftBody shows a toast instead of a new purchase. */
    var pendingGiftRequest: RoomGiftRequest? = null

    var currentRequest: RoomGiftRequest? = null

    /** True while a follow toggle runs. */
    val followProgress = K_2<Boolean>()

    val isFollowing = K_2<Boolean>()

    /** True while the end-call scenario runs. */
    val diamondBalance = K_2<Boolean>()

    val closeEvents = EventLiveData<String>()

    val toastEvents = EventLiveData<Boolean>()

    /** False when a purchase did not go through. */
    val purchaseEvents = EventLiveData<Boolean>()

    val giftSentEvents = EventLiveData<RoomAsset>()

    /** The session timer's ticks. */
    val sessionState = K_2<Tick>()

    val uiEvents = EventLiveData<CallUIEvent>()

    fun getCurrentParticipant(): ChatParticipant = callSession.participant

    fun changeMicState(micEnabled: Boolean) {
        viewModelScope.launch { changeMicStateBody(micEnabled) }
    }

    fun follow() {
        viewModelScope.launch { followBody() }
    }

    fun loadOpponentProfile() {
        viewModelScope.launch { loadOpponentProfileBody() }
    }

    fun sendMessage(text: String) {
        viewModelScope.launch { sendMessageBody(text) }
    }

    fun reloadDiamonds() {
        viewModelScope.launch { reloadDiamondsBody() }
    }

    fun processRewardGift(asset: RoomAsset) {
        viewModelScope.launch { processRewardGiftBody(asset) }
    }
}
