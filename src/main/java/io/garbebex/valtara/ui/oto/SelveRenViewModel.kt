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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.milenix.DiamondsClickListener
import app.room.asset2.GiftRequest
import app.room.message.SelectableRoomMessage
import functions.Provider
import functions.ValueCallback2
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.ui.oto.event.SelveRenBlurState
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.oto.SelveRenType
import purchase.startDiamondPurchase
import repository.DiamondRepository
import io.garbebex.network.response.Either
import result.asFailure
import callstate.Active
import callstate.CallStatus
import callstate.Closed
import io.garbebex.valtara.component.oto.core.SelveRenSession
import callstate.Failure
import callstate.RewardEvent
import callstate.Retrying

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

    /** The other side of the call, read from the session on first use (once the call is bound). */
    val opponentParticipant: Lazy<ChatParticipant> = lazy { callSession.getOpponent() }

    /** The call's chat messages (the chat panel's list). */
    val participants = K_2<List<SelectableRoomMessage>>()

    /** Gifts arriving in the call: the live gifts list shows each, the effect view the non-ad ones. */
    val joinEvents = EventLiveData<GiftRequest>()

    val rewardEvents = EventLiveData<GameReward>()

    /** The blurred backdrop over the call. */
    val uiState = K_2<SelveRenBlurState>()

    /** The other side's speaking volume (the audio call's indicator). */
    val volumeState = K_2<Int>()

    /** True while the own preview and the remote player have swapped containers. */
    val navigationEvents = K_2<Boolean>()

    /** The diamond plans and the purchase flow of the room screens, resolved on first use. */
    private val diamondRepository: Lazy<DiamondRepository> = inject()

    private val diamondAcquirer: Lazy<AcquireDiamondsManagerImpl> = inject()

    /** The call's type; with no room yet, a private (video) call. */
    fun getCallInfo(): SelveRenInfo = callSession.getRoom()?.options?.type ?: SelveRenInfo(SelveRenType.PRIVATE_CALL)

    /** Binds the call service for the screen and starts following the call, its chat and its timer. */
    fun bindToHost(host: LifecycleOwner) {
        viewModelScope.launch {
            initBody()
            subscribeRoomBody()
            (callSession as? SelveRenSession)?.messages?.let { messages -> launch { messages.collect { participants.postValue(it) } } }
            subscribeBody()
            loadOpponentProfileBody()
        }
    }

    fun sendQuickGift(host: FragmentActivity, asset: RoomAsset?) {
        asset ?: return
        viewModelScope.launch { sendQuickGiftBody(host, asset) }
    }

    fun sendGift(request: RoomGiftRequest, assumePended: Boolean, host: FragmentActivity) {
        viewModelScope.launch { sendGiftBody(request, assumePended, host) }
    }

    fun toggleCamPreviewOnOff(view: RtcCloudVideoView) {
        viewModelScope.launch { toggleCamPreviewOnOffBody(view) }
    }

    /** The cheapest room diamond plan that covers what [request] still lacks beyond [balance]. */
    suspend fun findClosestDiamondPlan(balance: Int, request: RoomGiftRequest): Either<PurchaseDiamondPlan> {
        val plans = diamondRepository.value.getDiamondPurchasePlansForRooms().getOrNull()?.plans.orEmpty()
        val needed = request.amount * request.gift.assetPlan.costInInr * request.to.size - balance
        return plans.filter { it.price > needed }.minByOrNull { it.price }?.let { Either(it) }
            ?: "No acceptable plans".asFailure(Either)
    }

    /**
     * Buys [plan] from [host]: a paid purchase runs [onPurchased], a failed or closed one
     * [onCancelled]. [onRequestProcessed] runs after either, and [isPremiumPrice] tells whether the
     * plan sells at its full price.
     */
    fun startPurchase(
        host: FragmentActivity,
        plan: PurchaseDiamondPlan,
        isPremiumPrice: Boolean,
        onPurchased: ValueCallback2?,
        onCancelled: Provider?,
        onRequestProcessed: (() -> Any?)?,
    ) {
        val listener = object : DiamondsClickListener {
            override fun onPurchaseSuccess(purchase: billing.purchase.PurchaseDetails, option: io.diamonds.api.acquire.PaymentGatewayOption) {
                onPurchased?.invoke(purchase)
                onRequestProcessed?.invoke()
            }

            override fun onError(error: io.components.billing.domain.entity.BillingError) {
                onCancelled?.invoke()
                onRequestProcessed?.invoke()
            }

            override fun onAction(action: diamondsui.MilenixAction) {
                onCancelled?.invoke()
                onRequestProcessed?.invoke()
            }
        }
        startDiamondPurchase(
            diamondAcquirer.value, host, plan.planId, plan.id, plan.diamonds.toString(), plan.price.toString(),
            plan.bonusDiamonds, null, listener, null, null,
        )
    }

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

    companion object {
        /**
         * One status of the call (the session's room events; DelegatingCollector kind 0 hands each on here). GUESS, from
         * what each status carries: a reward goes to rewardEvents; a Failure carries a GiftRequest (the only status with
         * one), shown as a gift arriving (joinEvents); Retrying carries the count the socket's Remaining event gave, shown
         * as the countdown before the room closes (CountdownTick); Active (the call's room joined) shows the call
         * with the other side (OpponentJoined); Closed opens the rating of the call just left (the call
         * service also ends its foreground state on it). The other statuses change nothing on this screen.
         */
        @JvmStatic
        suspend fun onCallStatus(viewModel: SelveRenViewModel, status: CallStatus) {
            when (status) {
                is RewardEvent -> viewModel.rewardEvents.post(status.reward)
                is Failure -> viewModel.joinEvents.post(status.error)
                is Retrying -> viewModel.uiEvents.post(CallUIEvent.CountdownTick(status.attempt))
                // The engine joined the call's room with the other side (the session's Active): the page shows the call.
                is Active -> viewModel.uiEvents.post(CallUIEvent.OpponentJoined(viewModel.callSession.participant))
                // The call was left from inside the room: the session keeps its summary for the rating screen.
                is Closed -> (viewModel.callSession as? SelveRenSession)?.lastCallSummary?.let { viewModel.uiEvents.post(it) }
                else -> {}
            }
        }
    }
}
