package io.garbebex.valtara.ui.audio

import ads.BannerAdListener
import ads.BannerAdManager

import android.app.Activity
import android.app.Application

import androidx.lifecycle.K_2
import app.room.message.Gift
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.databinding.ObservableBoolean
import app.common.viewmodel.EventLiveData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import billing.BillingManager

import com.bumptech.glide.c_2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import countdown.CountdownHolder

import diamondevents.DiamondsEventSource

import events.SingleLiveEvent

import fallback.NoOpRoomController

import features.FeatureConfig

import io.garbebex.diamonds.domain.acquire.DiamondAcquirer
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.games.core.GamesManager
import io.garbebex.valtara.R
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomServiceProvider
import io.garbebex.valtara.component.live.auth.AuthChecker
import io.garbebex.valtara.domain.DomainProvider
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.SeatActions
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomMode

import java.util.Locale

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import mining.RewardGiftManager

import prefs.PreferenceStore

import purchase.startDiamondPurchase

import resources.ResourceProvider

import results.failure

import rooms.AnalyticsTracker
import rooms.RoomRepository

import roomsession.RoomController
import roomsession.canEditSeats
import roomsession.hasPendingSeatRequest
import roomsession.isSeatAvailable
import roomsession.refresh
import roomsession.SessionManager

import app.audio2.CylaRaState

import roomtimer.RoomTimerHolder

import timer.TickTimer

import tracking.EventTracker

import repository.UserRepository
import wallet.DiamondsSync
import org.koin.core.component.inject

class CylaRaViewModel(
    val roomServiceProvider: RoomServiceProvider,
    val analyticsTracker: AnalyticsTracker,
    val diamondsSync: DiamondsSync,
    rewardGiftManager: RewardGiftManager,
    val diamondAcquirer: DiamondAcquirer,
    val billingManager: BillingManager,
    val roomRepository: RoomRepository,
    val userRepository: UserRepository,
    val resourceProvider: ResourceProvider,
    val bannerAdManager: BannerAdManager,
    val sessionManager: SessionManager,
    val preferenceStore: PreferenceStore,
    val authChecker: AuthChecker,
    val domainProvider: DomainProvider,
    val eventTracker: EventTracker,
    val featureConfig: FeatureConfig,
    val gamesManager: GamesManager,
    val diamondsEventSource: DiamondsEventSource,
    val giftManager: GiftsAnalytic,
    application: Application,
) : AbstractRoomViewModel(
        RewardGiftPlatform.AUDIO_ROOM,
        rewardGiftManager,
        application,
    ),
    LifecycleEventObserver {
    var waitListCount = 0
    var roomJob: Job? = null
    var pendingGiftRequest: RoomGiftRequest? = null
    var isLayoutUpdatePending = false
    var isRoomActive = false
    var joinConfig: RoomJoinConfig? = null
    var isMinimized = false

    val giftMessages = SingleLiveEvent<String>()
    /** Network and error messages the room screen shows (CylaRaFragment.onNetworkMessage). */
    val inviteEvent = SingleLiveEvent<String>()
    /** Fires while a gift request is pending (SetPendingGiftRequest, the screen's confirm); CylaRaFragment observes it. */
    val shareEvent = SingleLiveEvent<Unit>()
    /** A direct send found a gift already waiting for a purchase (SendGift). */
    val pendingGiftEvent = SingleLiveEvent<Unit>()
    val toastMessages = SingleLiveEvent<String>()

    val leftTimerHolder = CountdownHolder(8)
    val rightTimerHolder = RoomTimerHolder()
    val leftTimer: TickTimer = leftTimerHolder.timer as TickTimer
    val rightTimer: TickTimer = rightTimerHolder.timer

    val isSeatUpdating = MutableLiveData<Boolean>()
    val isRoomUpdating = MutableLiveData<Boolean>()
    // The gift rules the received-gift handler applies (GiftMessageHandler), as the game room's view model.
    val giftFilter = app.audio.focus.GiftFilter()

    // True while either of the two sources reports an update in progress
    val isBusy = c_2.m(isSeatUpdating, isRoomUpdating) { seatUpdating, roomUpdating ->
        seatUpdating == true || roomUpdating == true
    }

    val uiState = CylaRaState()
    val layoutReadyEvent = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val waitListCounterEvent = SingleLiveEvent<String>()
    val openProfileEvent = SingleLiveEvent<Any>()
    val openGiftPanelEvent = SingleLiveEvent<Any>()
    val openWaitListEvent = SingleLiveEvent<Any>()
    val openSettingsEvent = SingleLiveEvent<Any>()
    val shareRoomEvent = SingleLiveEvent<Any>()
    val leaveRoomEvent = SingleLiveEvent<Any>()
    val roomClosedEvent = SingleLiveEvent<Any>()
    val kickedOutEvent = SingleLiveEvent<Any>()
    val seatInviteEvent = SingleLiveEvent<Any>()
    val seatRequestEvent = SingleLiveEvent<Any>()
    val isMuted = ObservableBoolean(false)
    /** A participant muted the user (RoomEventHandler's ParticipantEvent); CylaRaFragment.onMutedYou. */
    val errorEvent = SingleLiveEvent<ChatParticipant>()
    /** Mute and removal notices (SendBanUserFromRoomCommandAction, RoomEventHandler). */
    val muteEvent = SingleLiveEvent<String>()
    val unmuteEvent = SingleLiveEvent<Any>()
    val showRulesEvent = SingleLiveEvent<Any>()
    val openChatEvent = SingleLiveEvent<Any>()
    val openMembersEvent = SingleLiveEvent<Any>()
    val openDiamondsEvent = SingleLiveEvent<Any>()
    val showNudgeEvent = SingleLiveEvent<Any>()
    val giftSentEvent = SingleLiveEvent<Any>()
    val openGameEvent = SingleLiveEvent<Any>()
    val minimizeEvent = SingleLiveEvent<Any>()
    val reconnectEvent = SingleLiveEvent<Any>()
    val participants = MutableLiveData<Any>()
    /** The room's seat table, as the engine reports it (onSeatsUpdate). */
    val seats = MutableLiveData<List<RoomSeat>>()
    val lowBalanceEvent = SingleLiveEvent<Any>()
    val waitList = MutableLiveData<Any>()
    /** The room chat's messages, newest last (CylaRaFragment.onChatRoomMessages). */
    val messages = MutableLiveData<List<Any>>()
    val openLinkEvent = SingleLiveEvent<Any>()
    /** The gift just sent (SendGiftRequest); CylaRaFragment.onGiftSent. */
    val reportEvent = SingleLiveEvent<RoomAsset>()
    val blockEvent = SingleLiveEvent<Any>()
    val activeGame = MutableLiveData<Any>()
    // Read by the room screen's binding: the member count, the reactions bar and the pending game bar.
    @JvmField val memberCount = MutableLiveData<Int>()
    @JvmField val reactionsVisible = ObservableBoolean()
    @JvmField val hasPendingGame = EventLiveData<Boolean>()

    init {
        diamondsEventSource.screenName = "AUDIO_TAB"

        // Restart both timers with staggered initial delays
        leftTimer.isPaused = false
        val leftHandler = leftTimer.handler
        val leftTick = leftTimer.tickRunnable
        // Removing the pending tick first keeps each timer from having two ticks queued. The 400
        // ms and 500 ms delays stagger their first ticks.
        leftHandler.removeCallbacks(leftTick)
        leftHandler.postDelayed(leftTick, 400L)
        rightTimer.isPaused = false
        val rightHandler = rightTimer.handler
        val rightTick = rightTimer.tickRunnable
        rightHandler.removeCallbacks(rightTick)
        rightHandler.postDelayed(rightTick, 500L)
    }

    internal suspend fun findClosestDiamondPlan(
        currentBalance: Int,
        giftRequest: RoomGiftRequest,
    ): Either<PurchaseDiamondPlan> {
        // A failed plan fetch gives an empty list, which ends in the "No acceptable plans" failure
        // rather than an exception.
        val plans = roomRepository.getDiamondPurchasePlansForRooms().getOrNull()?.plans.orEmpty()
        val cost = giftRequest.gift.assetPlan.costInInr
        // Diamonds still needed are amount × cost × recipients − balance. For example, 2 gifts
        // costing 10 sent to 3 people against a balance of 20 need 40, so only plans priced above
        // 40 qualify.
        val neededDiamonds = (giftRequest.amount * cost * giftRequest.to.size) - currentBalance

        val validPlans = plans.filter { it.price > neededDiamonds }

        // The cheapest plan that clears the shortfall wins. If none clears it, the result is a
        // failure.
        val plan = validPlans.minByOrNull { it.price }
        return if (plan != null) {
            Either(plan)
        } else {
            Either.failure("No acceptable plans")
        }
    }

    suspend fun getUserRoleName(role: RoomMemberRole): String {
        // An on-seat Listener is labelled with the listeners string. Any other role uses its name
        // lowercased with the first letter titlecased, e.g. "OWNER" becomes "Owner".
        val isOnSeat = getRoomController().isOnSeat()
        if (isOnSeat && role == RoomMemberRole.Listener) {
            return getApplication().getString(R.string.listeners)
        }
        return role.name.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    fun onRoomUpdated() {
        refreshEvent.postValue(Unit)
        getRoom()?.let { memberCount.postValue(it.membersCount) }

        // The header shows only for an active room and a non-Ghost participant.
        uiState.isHeaderVisible.set((getRoom()?.roomStatus?.isActive() == true) && getParticipant().role != RoomMemberRole.Ghost)

        val isLuckRaceEnabled = featureConfig.isEnabled(GarbebexFeature.ROOM_GARBEBEX_RACE)
        uiState.showLuckRaceView.set(isLuckRaceEnabled)

        updateWaitListCounter()

        viewModelScope.launch {
            getRoomController().loadGifts()
        }

        viewModelScope.launch {
            gamesManager.loadGames()
        }

        // Diamonds show only to a logged-in, non-Ghost participant in Regular mode.
        val show = getParticipant().role != RoomMemberRole.Ghost &&
            authChecker.isLoggedIn() &&
            uiState.roomMode is RoomMode.Regular
        uiState.showDiamonds.set(show)

        val participant = getParticipant()
        uiState.participant = participant
        // With no participant or role, these flags keep their previous values.
        participant?.role?.let {
            uiState.isViewersVisible.set(it == RoomMemberRole.Listener || it == RoomMemberRole.Moderator)
            uiState.isWaitListLabelMode.set(true)
            uiState.isSeatAdmissionButtonHidden.set(
                uiState.roomMode is RoomMode.AstroRoom && uiState.participant?.role != RoomMemberRole.Owner,
            )
            uiState.canLock.set(it == RoomMemberRole.Admin || it == RoomMemberRole.Owner)
        }
    }

    fun updateWaitListCounter() {
        var count = ""
        if (waitListCount != 0) {
            count = waitListCount.toString()
        }
        // Counts above 50 are shown as "50+"
        if (waitListCount > 50) {
            count = "50+"
        }
        // The counter is posted as an event and also set on the observable state, so both kinds of
        // observers see the same text.
        viewModelScope.launch { waitListCounterEvent.postValue(count) }
        uiState.waitListCounter.set(count)
    }

    suspend fun waitForLayoutReady() {
        // While a layout update is pending, observers see false for 250 ms before the flag is
        // cleared. True is always emitted afterwards, pending or not.
        if (isLayoutUpdatePending) {
            layoutReadyEvent.setValue(false)
            delay(250L)
            isLayoutUpdatePending = false
        }
        viewModelScope.launch {
            layoutReadyEvent.setValue(true)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        // Lifecycle events are ignored until a room is active. Only ON_RESUME refreshes the
        // controller, and diamonds sync only for a logged-in user.
        if (!isRoomActive) {
            return
        }
        when (event) {
            Event.ON_RESUME -> {
                getRoomController().refresh(getApplication())
                if (authChecker.isLoggedIn()) {
                    diamondsSync.syncBalance()
                }
            }
            else -> Unit
        }
    }

    /**
     * Releasing the room service here ties its lifetime to this view model.
     */
    public override fun onCleared() {
        pendingGiftRequest = null
        roomServiceProvider.unbind()
    }

    fun buyDiamonds(activity: Activity, nudge: RoomDiamondsNudge) {
        val diamond = PurchaseDiamondPlan(
            nudge.id, nudge.diamonds, nudge.bonusDiamonds, nudge.price, nudge.planId,
        )
        // The cast throws ClassCastException if the activity is not a FragmentActivity. The
        // purchase runs at normal price with a no-op callback and no listener.
        purchaseDiamondPlan(activity as FragmentActivity, diamond, false, {}, null)
    }

    suspend fun getActiveRoom(): Room? {
        // Waits for any running room job so the room returned reflects it. With no job, this
        // returns straight away.
        roomJob?.join()
        return getRoom()
    }

    suspend fun getAvailableSeatActions(seat: RoomSeat): SeatActions {
        // No seat action is offered while a seat or room update is in progress.
        if (isBusy.value == true) {
            return SeatActions.NONE
        }
        // Order matters here. An available seat is first offered for sitting when the user is
        // off-seat with no pending request. Otherwise the seat can only be edited by someone
        // allowed to edit seats.
        if (getRoomController().isSeatAvailable(seat)) {
            if (!getRoomController().isOnSeat() && !getRoomController().hasPendingSeatRequest()) {
                return SeatActions.SEAT
            }
        }
        if (getRoomController().isSeatAvailable(seat)) {
            return if (getRoomController().canEditSeats()) SeatActions.EDIT_SEAT else SeatActions.NONE
        }
        // An unavailable but Open seat sends an off-seat user to the wait list.
        if (!getRoomController().isOnSeat() && seat.state == RoomSeatState.Open) {
            return SeatActions.OPEN_WAIT_LIST
        }
        return if (getRoomController().canEditSeats()) SeatActions.EDIT_SEAT else SeatActions.NONE
    }

    fun getParticipant(): ChatParticipant = getRoomController().currentParticipant()

    fun getRoom(): Room? = getRoomController().currentRoom()

    fun getCurrentRoom(): Room? = getRoom()

    /**
     * The screen's answer to inactivityEvent (CylaRaFragment.showInactivityFragment). The event itself comes from
     * onBraroDexBody (RoomEventHandler); running that body again here posted the event again, an endless loop, so
     * nothing more is done in the view model (the inactivity page is InactivityFragmentCoroutine's, on the screen).
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBraroDex(room: RoomShort) {
    }

    /** The reward-ad gift of asset for the current room (see processRewardGiftBody). */
    fun processRewardGift(asset: RoomAsset) {
        viewModelScope.launch { processRewardGiftBody(asset) }
    }

    fun getRoomController(): RoomController =
        roomServiceProvider.getService()?.getRoomViewModel() ?: NoOpRoomController()

    /** The bound room's engine under the name the room's companions call it. */
    val roomManager: RoomController get() = getRoomController()

    fun purchaseDiamondPlan(
        activity: FragmentActivity,
        plan: PurchaseDiamondPlan,
        isPremiumPrice: Boolean,
        onPurchased: suspend (Any?) -> Unit,
        listener: PurchaseResultListener?,
    ) {
        val amount = plan.price.toString()
        val worth = plan.bonusDiamonds
        val id = plan.planId
        val name = plan.diamonds.toString()
        val callback = DiamondPurchaseCallback(this, onPurchased, listener, isPremiumPrice)

        startDiamondPurchase(
            diamondAcquirer, activity, plan.id, id, name, amount, worth, null, callback, null,
            diamondsEventSource,
        )
    }

    fun loadBannerAd(size: AdSize) {
        // Without a current room, no ad is requested.
        val cylaRa = getRoom() ?: return
        val memberCount = cylaRa.membersCount
        val adManager = bannerAdManager
        // Ads are only shown once the room has enough members
        if (adManager.getConfig().minMembers <= memberCount) {
            val context = adManager.context
            MobileAds.initialize(context)
            adManager.adView = AdView(context)
            adManager.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            adManager.getConfig()
            // Only types 1 to 3 load an ad. Any other type returns after the new AdView is already
            // assigned. Type 3 uses the size passed in by the caller.
            when (adManager.getConfig().adSizeType) {
                1 -> adManager.adView.setAdSize(AdSize.BANNER)
                2 -> adManager.adView.setAdSize(AdSize.LARGE_BANNER)
                3 -> adManager.adView.setAdSize(size)
                else -> return
            }
            val request = AdRequest.Builder().build()
            adManager.adView.loadAd(request)
            adManager.adView.setAdListener(BannerAdListener(adManager))
        }
    }

    fun getErrorMessage(t: Throwable): String {
        t.printStackTrace()
        return when (t) {
            is ApiException -> t.message ?: getString(R.string.error_response)
            else -> t.message.takeUnless { t.message.isNullOrEmpty() } ?: getString(R.string.error_unknown)
        }
    }

    fun getShareContent(): Pair<String, String>? {
        val cylaRa = getRoom() ?: return null
        val shareText = getApplication().getString(R.string.share_text, cylaRa.name)
        return Pair(cylaRa.id, shareText)
    }

    //region The room screen's events and actions (CylaRaFragment; RoomEventHandler posts the events)
    /** The page's live mode (idle, live, ended); saved with the page and read back on restore. */
    @JvmField val livePageMode = K_2<RoomLivePageMode>()
    val roomStatus = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Unit>()
    val inactivityEvent = SingleLiveEvent<RoomShort>()
    val seatEvent = SingleLiveEvent<String>()
    val seatSelectionEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<Pair<*, *>>()
    val balanceEvent = SingleLiveEvent<ChatParticipant>()
    val diamondEvent = SingleLiveEvent<Gift>()
    val waitListEvent = SingleLiveEvent<GameReward>()
    val dialogEvent = SingleLiveEvent<Unit>()
    val giftEvent = SingleLiveEvent<Any>()
    val roomModeChanges = SingleLiveEvent<Unit>()
    val micEvent = SingleLiveEvent<ChatParticipant>()
    val liveDataA = SingleLiveEvent<Any>()
    /**
     * The room join state (IDLE, JOINING, JOINED, LEAVING, ERROR) as the bound engine reports it (its state flow,
     * collected by CylaRaViewModelSubscribeForRoomState2 into onRoomEvent). The layout binding reads it as
     * connectionState, the back handling (HandleBackPressed) as connectionStateLiveData.
     */
    @JvmField
    val connectionState = K_2<RoomConnectionState>()
    val connectionStateLiveData: K_2<RoomConnectionState> get() = connectionState
    /** The session socket's connection state: the screen's connection dialog (CylaRaFragment.onSessionStateChanged). */
    val liveDataB = K_2<ConnectionState>()

    /** A value of the engine's room state flow (SubscribeForRoomState2): published as the join state. */
    fun onRoomEvent(state: Any?) {
        connectionState.postValue(state as? RoomConnectionState)
    }
    val speakerEvent = SingleLiveEvent<Unit>()
    val lanvaFenEvent = SingleLiveEvent<Any>()
    val raiseHandEvent = SingleLiveEvent<Unit>()
    val kickEvent = SingleLiveEvent<Unit>()
    val profileEvent = SingleLiveEvent<String>()
    val followEvent = SingleLiveEvent<Any>()
    val waitListLabel = SingleLiveEvent<Unit>()
    val chatEvent = SingleLiveEvent<Any>()
    val seatStateEvent = K_2<Float>()
    val lobbyState = K_2<Boolean>()
    val seatOpenEvent = K_2<GameChildSession>()
    /** Set once the seat table may show (PostSeatTableVisibleEventBody); RoomEventHandler posts it on the first seats. */
    val seatCloseEvent = K_2<Boolean>()
    /** The gift animation finished (RoomEventHandler's GiftAnimationEnded). */
    val giftAnimationEvent = SingleLiveEvent<Unit>()
    /** The room's member count as reported (RoomEventHandler's RoomSizeUpdated). */
    val adVisibility = SingleLiveEvent<Int>()

    /** Posted when this screen started (created) the live room (CylaRaFragmentStartLiveRoom). */
    val liveStartedEvent = SingleLiveEvent<Unit>()

    /** Whether the room announcement was already shown (CylaRaActions kind 18 opens the edit dialog only while it is not). */
    val announcementShown = MutableLiveData<Boolean>()

    /** The my-music media permission result (CylaRaActions' permission branch posts true when granted). */
    val permissionResult = MutableLiveData<Boolean>()

    // The notification-permission prompt offered before leaving (HandleBackPressed), as GameRoomViewModel holds it.
    val notificationPermissionPrompt: app.notify2.NotificationPermissionHelper by inject()

    /** Whether leaving offers the notification prompt first (HandleBackPressed). */
    val notificationPromptConfig = io.common.utils.permission.NotificationPromptConfig()

    /** The diamond store requests; true when a gift asked for it. */
    val storeNavigation = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Binds the room service if needed and returns it once bound (null when binding failed). */
    suspend fun awaitService(): RoomService? {
        roomServiceProvider.bind(null)
        return roomServiceProvider.getService()
    }

    /** Drops what the last room left behind before another join. */
    suspend fun prepareJoin() {
        roomJob?.cancel()
        pendingGiftRequest = null
    }

    suspend fun join(roomId: String, extra: JoinRoomExtra) {
        isRoomActive = true
        joinAction(viewModelScope, roomId, extra)
    }

    /** Publishes the engine's seat table to the screen. */
    fun onSeatsUpdate(seats: List<RoomSeat>) {
        this.seats.postValue(seats)
    }

    fun clearPendingReward() {
        pendingGiftRequest = null
    }

    fun lockAllSeats(locked: Boolean) {
        viewModelScope.launch { getRoomController().setAllSeatsLocked(locked) }
    }

    fun lockSeat(seat: RoomSeat, locked: Boolean) {
        viewModelScope.launch { getRoomController().setSeatLocked(seat, locked) }
    }

    fun muteOrUnmuteAudio(mute: Boolean) {
        getRoomController().muteOrUnmuteAudio(mute)
    }

    fun sendGift(request: RoomGiftRequest, directSend: Boolean, activity: FragmentActivity) {
        viewModelScope.launch { sendGift(this, this@CylaRaViewModel, request, directSend, activity) }
    }

    fun vacateSeat(member: ChatParticipant) {
        viewModelScope.launch { getRoomController().changeMemberRole(member.userId, RoomMemberRole.Listener) }
    }

    fun inviteUserToSpeak(member: ChatParticipant) {
        viewModelScope.launch { inviteUserToSpeakAction(member) }
    }

    fun sendBanUserFromRoomCommand(participant: ChatParticipant, ban: Boolean) {
        viewModelScope.launch { sendBanUserFromRoomCommand(this@CylaRaViewModel, participant, ban) }
    }

    fun sendRemoveUserFromRoomCommand(member: RoomMember) {
        viewModelScope.launch { getRoomController().kickMember(member.userId) }
    }

    fun banFromRooms(participant: ChatParticipant) {
        viewModelScope.launch { getRoomController().blockMember(participant.userId) }
    }

    fun submitAnnouncement(announcement: String) {
        viewModelScope.launch { CylaRaViewModelSubmitAnnouncement1(this@CylaRaViewModel, announcement)() }
    }

    /**
     * Ties the room's lifecycle handling (onStateChanged) to [owner], binds the room service, then collects the bound
     * engine's room events into this view model's events (RoomEventHandler), as the first-commit body
     * BindToChatServiceAction does after connecting.
     */
    fun bindToChatService(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        viewModelScope.launch {
            roomServiceProvider.bind(null)
            // Each subscription runs in its own coroutine (collect suspends), as BindToChatServiceAction launches them.
            launch { CylaRaViewModelSubscribeForRoomState2(this@CylaRaViewModel)() }
            CylaRaViewModelSubscribeForRoomEvents2(this@CylaRaViewModel)()
        }
    }

    /** Flips [participant]'s mic (muteParticipantBody: the user's own through the room, another's muted by the room). */
    fun toggleMic(participant: ChatParticipant) {
        viewModelScope.launch { muteParticipantBody(participant, !participant.isMuted) }
    }

    /** The room settings' low-level comment switch (CylaRaViewModelToggleRestrictCommentForLowLevelUsers1). */
    fun toggleRestrictCommentForLowLevelUsers() {
        viewModelScope.launch { CylaRaViewModelToggleRestrictCommentForLowLevelUsers1(this@CylaRaViewModel)() }
    }

    /** The room settings' privacy switch, public <-> private (CylaRaViewModelUpdateRoomPrivacy1). */
    fun updateRoomPrivacy() {
        viewModelScope.launch { CylaRaViewModelUpdateRoomPrivacy1(this@CylaRaViewModel)() }
    }

    /** The room options' "reset admins" (ResetAdminsBody: the engine's reset-admins message). */
    fun resetAdmins() {
        viewModelScope.launch { resetAdminsBody() }
    }

    /** The room options' "reset moderators" (ResetModeratorsAction: the engine's reset-moderators message). */
    fun resetModerators() {
        viewModelScope.launch { resetModeratorsAction(this@CylaRaViewModel) }
    }

    /** Picks who a quick gift goes to (the owner, else the first other participant). */
    val giftRecipientFactory = io.garbebex.valtara.domain.mining.CylaRaGiftRecipientFactory()

    /** The quick-gift strip's one-tap gift (CylaRaViewModelSendQuickGift1). */
    fun sendQuickGift(activity: FragmentActivity, asset: RoomAsset) {
        viewModelScope.launch { CylaRaViewModelSendQuickGift1(this@CylaRaViewModel, activity, asset)() }
    }

    /** Set once the banner ad's view is taken out of the room (AttachViewModelRef34's AdViewEvent). */
    var adRemoved = false

    /** The room's seated members and its audience as the screen lists them; resetRoomState empties both. */
    val roomMembers = RoomMembersState()

    /** Gifts received in the room and not yet played (onGiftReceived); resetRoomState empties it. */
    val giftQueue = GiftQueue()

    /** Whether the user is typing a comment (the comment box's TypingWatcher, through CylaRaFragment). */
    var isTyping = false

    /** A gift sent in the room (diamondEvent, through CylaRaFragment.onGiftReceived) waits in giftQueue for its animation. */
    fun onGiftReceived(gift: Gift) {
        giftQueue.add(gift)
    }

    /** The user's seat state (lobbyState, through CylaRaFragment.onSeated): only a seated user has the mic control. */
    fun onSeatedChanged(seated: Boolean) {
        uiState.isMicEnabled.set(seated)
    }

    fun onTypingStateChanged(state: typing.TypingState) {
        isTyping = state is typing.TypingStarted
    }

    class RoomMembersState : MutableLiveData<Pair<List<Any>, List<Any>>>() {
        fun update(seated: List<Any>, audience: List<Any>) {
            postValue(seated to audience)
        }
    }

    class GiftQueue : MutableLiveData<List<Gift>>() {
        private var pending: List<Gift> = emptyList()

        fun submit(gifts: List<Gift>) {
            synchronized(this) {
                pending = gifts
                postValue(gifts)
            }
        }

        fun clear() {
            synchronized(this) {
                pending = emptyList()
                postValue(pending)
            }
        }

        fun add(gift: Gift) {
            synchronized(this) {
                pending = pending + gift
                postValue(pending)
            }
        }
    }
    //endregion

}
