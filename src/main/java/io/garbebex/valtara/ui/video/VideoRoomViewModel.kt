/*
 * Runs one video live room screen: it binds the room service at creation, reads the room,
 * participants, seats and messages through the service's RoomController, and turns each RoomEvent
 * from onRoomEvent into LiveData and one-shot events for the UI. The page mode in pageModeLiveData
 * (Sandbox, Preparing, Live, Ended) decides which branches apply to membership, reconnect and join
 * events. Joins go through join(); a matching Joined or Rejoined event then switches the page to
 * Live, flushes pendingInvites and reloads messages. Gifts follow sendGift: balance check,
 * optional diamond plan purchase, then send(). Several bodies live in extension functions and are
 * launched from viewModelScope wrappers.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuControls
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import balance.BalanceRepository
import billing.BillingErrorMessages
import billing.purchase.PurchaseDetails
import feedcategory.FeedCategoryProvider
import io.garbebex.valtara.domain.GetMoreRoomsFeedOptionsUseCase
import org.koin.core.component.inject
import app.audio.focus.GiftFilterKt
import app.audio.focus.ChatPermissions
import chatlist.MessageStore
import chatmessage.GiftMessage
import chatmessage.SystemMessage
import chatmessage.TextMessage
import com.bumptech.glide.c_2
import config.RemoteConfig
import battle.BattleComponentProvider
import event.SingleLiveEvent
import controller.GameController
import giftnotice.GiftNotice
import io.garbebex.diamonds.domain.DiamondBalanceRepository
import io.garbebex.diamonds.domain.DiamondsPurchaseTracker
import io.garbebex.diamonds.domain.acquire.DiamondsAcquirer
import io.garbebex.games.core.GameCenter
import io.garbebex.valtara.component.live.RoomServiceConnection
import io.garbebex.valtara.component.live.getController
import io.garbebex.valtara.component.live.release
import io.garbebex.valtara.component.live.sendGift
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.data.repository.impl.RoomDataSourceImpl
import io.garbebex.valtara.domain.DiamondsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomAttendMode
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.garbebex.valtara.exception.RoomException
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.common.utils.network.ConnectionListener
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permission.PermissionRequester
import handler.DiamondsErrorHandler
import purchase.startDiamondPurchase
import response.failureOf
import rewardgift.RewardGiftManager
import roomdata.RoomDataSource
import roomdata.RoomEventsRepository
import app.contract.ProfileDataSource
import roomevent.BattleRoundChanged
import roomevent.BattleScoreChanged
import app.liveroom.event.GameRewardReceived
import roomevent.GiftNoticeReceived
import roomevent.HostAway
import roomevent.HostLeft
import roomevent.Joined
import roomevent.MemberJoined
import roomevent.MembersUpdated
import roomevent.MessagesUpdated
import roomevent.NetworkUnavailable
import roomevent.Notice
import roomevent.NoticeReceived
import roomevent.ParticipantChanged
import roomevent.ParticipantLeft
import roomevent.ParticipantLeftWithName
import roomevent.ParticipantProfileOpened
import roomevent.ParticipantSelected
import roomevent.PinnedChanged
import roomevent.Reconnecting
import roomevent.Rejoined
import roomevent.RoomClosed
import app.liveroom.event.LanvaFen
import roomevent.RoomError
import roomevent.RoomEvent
import roomevent.RoomUpdated
import roomevent.SeatRequestExpired
import roomevent.SeatRequestRejected
import app.liveroom.event.SessionReset
import roomevent.SyncRequested
import rooms.RewardGiftRepository
import rooms.RoomsRepository
import roomui.ParticipantsLiveData
import roomui.TimeFormatter
import scroll.ScrollState
import app.live.room.RoomPermissions
import session.RoomController
import session.getParticipants
import session.getRoom
import session.getSeats
import session.getSelf
import session.isOwner
import session.isSpeaker
import session.join
import session.leave
import session.resume
import session.sync
import sessionstub.EmptyRoomController
import task.TaskRunner
import timer.PrepareStreamTimer
import io.valtara.domain.core.util.EndStreamTimer
import callstate.CallStatus
import app.liveroom.event.RoomAttributes
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattlePoints
import io.garbebex.valtara.domain.entity.battle.BattleTimeState
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomConnectionState
import app.common.viewmodel.EventLiveData
import app.messaging.MessagingUtils
import app.di25.DiDefinitions
import app.di25.RoomLiveState
import app.timing.GameEvent
import app.timing.Timed
import app.room.state2.GiftRecipientFactory
import app.room.state2.findRecipient
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.common.resources.resolveText
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.garbebex.valtara.ui.video.loadMoreMassages as loadMoreMassagesBody
import io.garbebex.valtara.ui.video.restoreBattle as restoreBattleBody
import io.garbebex.valtara.ui.video.handleBraroDexState as handleBraroDexStateBody
import io.garbebex.valtara.ui.video.updateControlsVisibility as updateControlsVisibilityBody
import io.garbebex.valtara.ui.video.startBattle as startBattleBody

/**
 * Besides holding LiveData, it observes the host's lifecycle (onStateChanged) and releases the
 * room service binding when cleared; many collaborators are cast to concrete types at their call
 * sites, so those casts fail if other implementations are injected.
 */
class VideoRoomViewModel(
    val roomService: RoomServiceConnection,
    val oto: SelveRenServiceBinder,
    val battleManager: BattleComponentProvider,
    val roomRepository: ProfileDataSource,
    val analytics: BalanceRepository,
    private val roomsRepository: RoomsRepository,
    val roomEventsRepository: RoomEventsRepository,
    val permissionRequester: PermissionRequester,
    rewardGiftRepository: RewardGiftRepository,
    val diamondsAcquire: DiamondsAcquirer,
    @JvmField val errorMapper: BillingErrorMessages,
    val userSessionStore: UserSessionStore,
    private val navigator: RoomDataSource,
    val mediaPlatform: RoomPermissions,
    private val callController: CallController,
    private val connectionListener: ConnectionListener,
    private val chatPermissions: ChatPermissions,
    private val timeFormatter: TimeFormatter,
    val feedSource: FeedCategoryProvider,
    private val diamondsManager: DiamondsManager,
    val giftFilter: GiftFilterKt,
    val remoteConfig: RemoteConfig,
    private val gamesCore: GameCenter,
    private val payment: DiamondsErrorHandler,
    private val giftsAnalytic: GiftsAnalytic,
    application: Application
) : AbstractRoomViewModel(RewardGiftPlatform.VIDEO_ROOM, rewardGiftRepository, application), LifecycleEventObserver {

    /*
    * Gift request held back until it can be sent; cleared in send()
    **/
    private var pendingGiftRequest: RoomGiftRequest? = null

    /**
     * Contacts waiting for an invite; they stay here until a Joined or Rejoined event runs
     * sendPendingInvites for a room with an id.
     */
    val pendingInvites = mutableListOf<Contact>()

    /**
     * Same instance as the giftsAnalytic constructor parameter, used only by sendGift to track
     * each paid gift.
     */
    private val giftAnalytic = giftsAnalytic

    /** Picks the next rooms' feed options (more rooms, the ended-room screen); looked up on first read, like settings. */
    val feedOptionsLoader: GetMoreRoomsFeedOptionsUseCase by inject()

    /**
     * Used by sendQuickGift to pick the room owner as the one recipient; a failed lookup becomes
     * recipientError.
     */
    private val giftRecipientFactory: GiftRecipientFactory = GiftRecipientFactory()

    /**
     * Its isCallEnabled() decides whether sendInviteOnSelveRen starts a call or posts an error.
     */
    private val callFlags = CallController.Flags()

    /**
     * Posted by sendGift when the balance is short, preferDirect is true and a held gift request
     * exists, instead of offering a plan.
     */
    val diamondPrompt = EventLiveData<Unit>()

    /**
     * Posted by setGiftRequest, which holds the request until send() clears it.
     */
    private val giftPrompt = EventLiveData<Unit>()

    /**
     * Carries the asset of a gift that send() delivered.
     */
    val giftSent = EventLiveData<RoomAsset>()

    /**
     * Gift failures: the send error's message (empty when it has none), or a fixed text when no
     * diamond plan covers the shortfall.
     */
    val giftSendError = EventLiveData<String>()

    /**
     * Posted when the quick-gift recipient cannot be resolved or private calls are off.
     */
    val recipientError = EventLiveData<String>()

    /** Billing failures, as BillingPurchaseListener maps them (errorMapper). */
    @JvmField val errorEvents = EventLiveData<String>()

    /** Billing notices (billing unavailable), as BillingPurchaseListener posts them. */
    @JvmField val messageEvents = EventLiveData<String>()

    /** A comment the room refused, with the reason to show (sendComment). */
    val commentErrorEvent = EventLiveData<String>()

    /** The owner may start a battle now (startBattle's checks passed). */
    val battleStartEvent = EventLiveData<Unit>()

    /** A comment went out (sendComment). */
    val commentSentEvent = EventLiveData<Unit>()

    /** Whether the viewer follows the room's owner (checkFollowOwnerStatus sets it). */
    val followState = MutableLiveData<Boolean>()


    /**
     * Cleared in onCleared.
     */
    var giftRequest: RoomGiftRequest? = null
    /**
     * While false, onStateChanged ignores every lifecycle event.
     */
    var isJoining = false
    /**
     * The job bindToChatService returned; getActiveRoom joins it before reading the room.
     */
    var activeRoomJob: Job? = null
    /**
     * Wall-clock milliseconds of the last accepted Joined event; Rejoined leaves it as is.
     */
    var joinStartTime = 0L
    /**
     * When true, the next join() call posts joinSkippedEvent and resets this flag instead of
     * joining, so exactly one join is skipped.
     */
    var skipNextJoin = false
    var roomShort: RoomShort? = null
    var joinConfig: RoomJoinConfig? = null
    /**
     * Current battle score; battleScoreB holds the previous one so updateBattleScore can compare
     * them.
     */
    var battleScoreA = 0
    var battleScoreB = 0

    val closeEvent = SingleLiveEvent<Unit>()
    val errorMessage = SingleLiveEvent<String>()
    val errorLiveData = SingleLiveEvent<String>()
    val shareEvent = SingleLiveEvent<Unit>()
    val reportEvent = SingleLiveEvent<Unit>()
    val scrollState = ScrollState()
    val messageStore = MessageStore()
    // The room's reward-gift manager as its definition built it (its repository, ads and scope set).
    override val rewardGiftManager = rewardGiftRepository
    val participantsLiveData = ParticipantsLiveData()
    val messagesLiveData = messageStore.messages
    val unreadCount = MutableLiveData<Int>()
    val controlsVisibility = MutableLiveData<Boolean>()
    val seatTableLiveData = MutableLiveData<List<RoomSeat>>()
    val speakerLiveData = MutableLiveData<ChatParticipant>()
    val controlsShown = MutableLiveData<Boolean>()

    init {
        c_2.m(controlsVisibility, controlsShown) { visible, _ -> visible }
    }

    val braroDexLiveData = SingleLiveEvent<Boolean>()
    val reconnectingEvent = SingleLiveEvent<Unit>()
    val joinSkippedEvent = SingleLiveEvent<Unit>()
    val roomUpdatedEvent = SingleLiveEvent<Unit>()
    val memberJoinedMessage = SingleLiveEvent<String>()
    val rejoinedEvent = SingleLiveEvent<Unit>()
    val joinedEvent = SingleLiveEvent<Unit>()
    val seatRequestMessage = SingleLiveEvent<String>()
    val pinnedLiveData = SingleLiveEvent<Pair<Any?, Any?>>()
    val sessionParticipant = MutableLiveData<ChatParticipant>()
    val giftNoticeEvent = SingleLiveEvent<GiftNotice>()
    val rewardLiveData = SingleLiveEvent<GameReward>()
    val participantProfileEvent = SingleLiveEvent<ChatParticipant>()
    val lanvaFenLiveData = SingleLiveEvent<Unit>()
    val chatEnabled = SingleLiveEvent<String>()
    val toastEvent = SingleLiveEvent<String>()
    val participantLeft = SingleLiveEvent<String>()
    val participantAdded = SingleLiveEvent<Notice>()
    val inviteEvent = SingleLiveEvent<Unit>()
    val limitMessage = SingleLiveEvent<String>()
    /** The room ended: the room and the viewer's participant (null when the ended room was not found). */
    val sessionEndedLiveData = K_2<Pair<Room, ChatParticipant?>?>()
    val isSpeakerLiveData = MutableLiveData<Boolean>()
    val ownerMessage = SingleLiveEvent<String>()
    val followLiveData = SingleLiveEvent<Boolean>()
    val giftPanelEvent = SingleLiveEvent<Unit>()
    val profileEvent = SingleLiveEvent<Unit>()
    val volumeLive = SingleLiveEvent<Float>()
    val menuEvent = SingleLiveEvent<Unit>()
    val callState = callController.callState
    val rechargeEvent = SingleLiveEvent<Unit>()
    val settingsEvent = SingleLiveEvent<Unit>()
    val prinoTroEvent = SingleLiveEvent<Unit>()
    /** A battle's end: this room's points against the other side's (subscribeForBattleEvents). */
    val battleResultEvent = SingleLiveEvent<Pair<BattlePoints, BattlePoints>>()
    val gameEvent = SingleLiveEvent<Unit>()
    val beautyEvent = SingleLiveEvent<Unit>()
    val switchCameraEvent = SingleLiveEvent<Unit>()
    val minimizeEvent = SingleLiveEvent<Unit>()
    val exitEvent = SingleLiveEvent<Unit>()
    val seatEvent = SingleLiveEvent<Unit>()
    val chatInputEvent = SingleLiveEvent<Unit>()
    val isBattleLiveData = MutableLiveData<Boolean>()
    /** The page's mode (Live, Sandbox, Ended...); BattleStateCollector reads this field. */
    @JvmField val pageModeLiveData = K_2<RoomLivePageMode>()
    /** The ended room's details once the room went inactive (handleBraroDexState). */
    val roomShortLiveData = K_2<RoomShort?>()
    val myAttendMode = SingleLiveEvent<RoomAttendMode>()
    val isJoiningLiveData = SingleLiveEvent<Boolean>()
    val cameraOn = SingleLiveEvent<Boolean>()
    val ownerStateLiveData = SingleLiveEvent<Boolean>()
    val battleScoreChanged = MutableLiveData<Boolean>()
    val isOwnerJoined = MutableLiveData(false)
    val ownerLiveData = MutableLiveData<ChatParticipant>()
    val roomLiveData = MutableLiveData<Room>()
    val isCallEnabled = MutableLiveData<Boolean>()
    val screenSharingLiveData = MutableLiveData<Boolean>()
    val giftLiveData = MutableLiveData<RoomGiftRequest>()
    val chatLiveData = MutableLiveData<Boolean>()
    val muteLiveData = MutableLiveData(false)
    val battleScoreText = MutableLiveData<String>()
    val sessionReset = MutableLiveData<Unit>()
    /**
     * Runs its tasks in viewModelScope, so they stop when the view model is cleared.
     */
    val taskRunner = TaskRunner(viewModelScope)
    /** The racing game's last event and state (VideoRoomViewModelCollector posts them). */
    val gameEventLiveData = MutableLiveData<GameEvent>()
    val timedLiveData = MutableLiveData<Timed>()
    /** The page's control flags (car race, call info...), as VideoRoomAction and the control helpers read them. */
    val roomLiveState = RoomLiveState()
    /** The room's status line (updateControlsVisibility): live while the owner is on a call, chats otherwise. */
    val _statusText = MutableLiveData<String>()
    /** The racing game can show: Live mode with the race feature on (updateControlsVisibility). */
    val raceVisible = MutableLiveData<Boolean>()
    val attendModeLiveData = MutableLiveData<RoomAttendMode>()
    val battleState = MutableLiveData<Boolean>()
    val presenceState = MutableLiveData<Boolean>()
    val lifecycleEvents = ArrayList<Any>()
    /** The countdown before the host's stream starts (subscribeForPreparingTimerEvents collects it). */
    val preparingTimerState = PrepareStreamTimer()
    /** The live's session timer (its events: subscribeForSessionTimerEvents; the back press stops it). */
    val sessionTimer = EndStreamTimer(viewModelScope)
    /** The private call's last status (subscribeForPrivateCallsState). */
    val selveRenState = MutableLiveData<CallStatus>()

    // What BattleStateCollector posts from the battle, connection and timer subscriptions (BindToChatService):
    /** A battle update is being loaded (set on BattleUpdateEvent). */
    @JvmField val loadingLiveData = K_2<Boolean>()
    /** The room's battle, on each battle update (BattleStartedCallback's value). */
    @JvmField val battleEvent = K_2<Battle>()
    /** The room's attributes when its status changes (BattleOpponentRoomAttributeCallback's value). */
    @JvmField val roomAttributesEvent = K_2<RoomAttributes>()
    /** The user picked as the battle's opponent, with true. */
    @JvmField val userSelectionLiveData = K_2<Pair<String, Boolean>>()
    /** A battle pairing is under way (any pairing state but Idle). */
    @JvmField val pairingActive = K_2<Boolean>()
    /** The pairing state is Pending. */
    @JvmField val pendingLiveData = K_2<Boolean>()
    /** The battle's clock (BattleTimeStateCallback's value). */
    @JvmField val timeStateLiveData = K_2<BattleTimeState>()
    /** The room engine's connection state. */
    @JvmField val roomConnectionLiveData = K_2<RoomConnectionState>()
    /** The call's connection state. */
    @JvmField val connectionLiveData = K_2<ConnectionState>()
    /** The live's running time, formatted (empty after a reset). */
    @JvmField val timerText = K_2<String>()

    /**
     * Order matters: the purchase tracker's source is set before any purchase can start, and
     * activeRoomJob is assigned here so getActiveRoom always has a job to wait on.
     */
    init {
        (payment as DiamondsPurchaseTracker).source = "Live Room"
        // Starts as false so observers see a defined joining state before any join.
        isJoiningLiveData.value = false
        checkBalance()
        // Binds the room service, then starts the room, battle, game and call subscriptions
        // (BindToChatService); getActiveRoom waits for the binding.
        activeRoomJob = bindToChatService()
    }

    private fun checkBalance() {
        viewModelScope.launch { }
        viewModelScope.launch { }
    }

    /**
     * Fetches the room purchase plans (a failed load counts as no plans) and keeps only those with
     * strictly more diamonds than the shortfall, then takes the smallest.
     */
    private suspend fun findClosestDiamondPlan(balance: Int, request: RoomGiftRequest): Either<PurchaseDiamondPlan> {
        val plans = (navigator as RoomDataSourceImpl).getDiamondPurchasePlansForRooms().getOrNull()?.plans ?: emptyList()
        val costInInr = request.gift.assetPlan.costInInr
        // Diamonds still missing to send the gift to every recipient
        val missing = request.to.size * (request.amount * costInInr) - balance
        val plan = plans.filter { it.diamonds > missing }.minByOrNull { it.diamonds }
        // With no plan left, the result is a failure, which sendGift turns into giftSendError.
        return if (plan != null) Either(plan) else failureOf("No acceptable plans", Either.Companion)
    }

    /**
     * Counts the messages the controller holds whose body is exactly a gift, text or system
     * message; the match compares classes for equality, so subclasses of these are not counted.
     */
    suspend fun getHistoryMessageCount(): Int {
        val messageTypes: List<Class<*>> = when (RoomMediaType.Audio) {
            RoomMediaType.Audio -> listOf(GiftMessage::class.java, TextMessage::class.java, SystemMessage::class.java)
            else -> emptyList()
        }
        return roomServiceOrDefault().getMessages().count { messageTypes.contains(it.message.body.javaClass) }
    }

    /**
     * Only BusyRoom room errors with a non-blank parent message reach errorLiveData; every other
     * error is dropped here.
     */
    private fun handleSendPaidError(e: Throwable) {
        if (e is RoomException && e.errorType == RoomErrorType.BusyRoom) {
            val message = e.parent.message
            if (message != null && !message.isBlank()) {
                errorLiveData.postValue(message)
            }
        }
    }

    /**
     * Several branches assign LiveData through value, and MutableLiveData only allows that on the
     * main thread, so this must be called there; the posted events can be observed from any
     * thread.
     */
    internal suspend fun onRoomEvent(event: RoomEvent) {
        when (event) {
            is LanvaFen -> {
                // Ends the page before posting the ended room and participant, so observers of the
                // ended event already see the Ended mode.
                pageModeLiveData.value = RoomLivePageMode.Ended
                sessionEndedLiveData.postValue(Pair(event.room, event.participant))
            }
            is MembersUpdated -> {
                // Participants are fetched once and reused for the owner attributes and the
                // participant list below.
                val participants = roomServiceOrDefault().getParticipants()
                updateOwnerAttributes(participants)
                val speaker = isSpeaker()
                isSpeakerLiveData.value = speaker
                // The owner message is only posted when membership is enabled and the local member
                // is a speaker but not the room owner (isSpeakingMuted reports the owner flag).
                if (event.enabled && speaker && !isSpeakingMuted()) {
                    roomRoomOrNull()?.owner?.name?.let {
                        ownerMessage.postValue(String.format(getString(2132018276), it))
                    }
                }
                // Outside a Live page, a disabled update leaves the attend mode unchanged.
                if (event.enabled || pageModeLiveData.value == RoomLivePageMode.Live) {
                    myAttendMode.value = if (speaker) RoomAttendMode.Speaker else RoomAttendMode.Audience
                }
                // In Sandbox every participant is listed; in other modes only seated members are,
                // and an empty seat list keeps the previous list.
                if (pageModeLiveData.value == RoomLivePageMode.Sandbox) {
                    participantsLiveData.postValue(participants)
                } else {
                    val seated = getSeatTable(participants)
                    if (seated.isNotEmpty()) {
                        participantsLiveData.postValue(seated)
                    }
                }
            }
            is MessagesUpdated -> {
                val messages = roomServiceOrDefault().getMessages()
                messageStore.update(messages)
            }
            is RoomUpdated -> {
                roomUpdatedEvent.postValue(Unit)
                if (roomRoomOrNull() != null) {
                    // True whenever the known room is not Active; with no room the event leaves
                    // the value untouched.
                    braroDexLiveData.value = roomRoomOrNull()?.roomStatus != RoomStatus.Active
                }
                updateBattleScore()
                updateControlsVisibility()
                isCallEnabled.value =
                    roomRoomOrNull()?.owner?.callInformation?.profileTypeState?.isEnabled() == true
            }
            is PinnedChanged -> {
                // The pinned pair is posted as the event carries it, then the battle score is
                // re-checked.
                pinnedLiveData.postValue(Pair(event.first, event.second))
                updateBattleScore()
            }
            is MemberJoined -> memberJoinedMessage.postValue(
                getApplication().getString(2132017623, event.user.name)
            )
            is SeatRequestRejected -> seatRequestMessage.postValue(
                getApplication().getString(2132017621, event.user.name)
            )
            is SeatRequestExpired -> seatRequestMessage.postValue(getApplication().getString(2132017622))
            is SyncRequested -> roomServiceOrDefault().sync(true)
            is ParticipantSelected -> sessionParticipant.postValue(event.participant)
            is HostLeft -> {
                // A host leaving with no room known does nothing; otherwise the page ends, the
                // room is posted with the local participant, and only then does the local member
                // leave.
                val room = roomRoomOrNull()
                if (room != null) {
                    pageModeLiveData.value = RoomLivePageMode.Ended
                    sessionEndedLiveData.postValue(Pair(room, myParticipant))
                    leaveRoom()
                }
            }
            is GiftNoticeReceived -> {
                event.notice.recipients.memberIds.contains(myParticipant.memberId)
                giftNoticeEvent.postValue(event.notice)
            }
            is GameRewardReceived -> {
                (analytics as DiamondBalanceRepository).syncBalance()
                // The balance repository syncs before the reward is posted.
                rewardLiveData.postValue(event.reward)
            }
            is Reconnecting -> {
                // Once the page is Ended, reconnect notices are no longer shown.
                if (pageModeLiveData.value != RoomLivePageMode.Ended) {
                    reconnectingEvent.postValue(Unit)
                }
            }
            is Joined -> {
                // Battle joins are always accepted; any other join is ignored unless the
                // configured room id matches the current room's id, so a late event for another
                // room does nothing.
                val isBattle = event.extra is JoinRoomExtra.Battle
                if (!isBattle && joinConfig?.resolveRoomId() != roomRoomOrNull()?.id) return
                pageModeLiveData.value = RoomLivePageMode.Live
                // Recorded here only, so a Rejoined keeps the first join's start time.
                joinStartTime = System.currentTimeMillis()
                isBattleLiveData.value = roomRoomOrNull()?.battle != null
                joinedEvent.postValue(Unit)
                updateControlsVisibility()
                // Invites and history go out only after the page is Live; the attend mode is set
                // only if it was still unset.
                sendPendingInvites()
                loadMoreMassages()
                updateOwnerAttributes(emptyList())
                updateAttendMode()
                checkFollowOwnerStatus()
            }
            is Rejoined -> {
                // Unlike Joined, a Rejoined event is only accepted for the configured room, battle
                // or not.
                if (joinConfig?.resolveRoomId() == roomRoomOrNull()?.id) {
                    pageModeLiveData.value = RoomLivePageMode.Live
                    isBattleLiveData.value = roomRoomOrNull()?.battle != null
                    rejoinedEvent.postValue(Unit)
                    updateControlsVisibility()
                    sendPendingInvites()
                    loadMoreMassages()
                    updateOwnerAttributes(emptyList())
                    updateAttendMode()
                    checkFollowOwnerStatus()
                    // For the owner, ownerStateLiveData becomes true unless the viewer is known to
                    // follow the owner (followState true).
                    if (isSpeakingMuted()) {
                        roomRoomOrNull()?.let { ownerStateLiveData.value = followState.value != true }
                    }
                }
            }
            is ParticipantProfileOpened -> participantProfileEvent.postValue(event.participant)
            is BattleScoreChanged -> {
                // The new score is stored, compared with the previous one, and only afterwards
                // copied to battleScoreB; copying first would make the comparison see two equal
                // scores and never post.
                battleScoreA = event.score
                updateBattleScore()
                battleScoreB = battleScoreA
            }
            is NoticeReceived -> participantAdded.postValue(event.notice)
            is BattleRoundChanged -> {
                // Rounds are shown zero-based and never below 0: round 3 shows "2", round 0 shows
                // "0".
                val round = (event.round - 1).takeIf { it >= 0 } ?: 0
                battleScoreText.postValue(round.toString())
            }
            is RoomClosed -> lanvaFenLiveData.postValue(Unit)
            is HostAway -> {
                roomRoomOrNull()?.owner?.let {
                    chatEnabled.postValue(getFormattedString(2132018539, it.name))
                }
            }
            is SessionReset -> sessionReset.postValue(Unit)
            is ParticipantLeft -> participantLeft.postValue(getString(2132018289))
            is ParticipantLeftWithName -> participantLeft.postValue(String.format(getString(2132018272), event.name))
            is NetworkUnavailable -> errorMessage.postValue(errorText(Throwable(getString(2132017370))))
            is RoomError -> handleErrorEvent(event.error)
            is ParticipantChanged -> {
                val participant = sessionParticipant.value
                if (participant != null) {
                    val update = event.update
                    if (update.memberId == participant.memberId) {
                        sessionParticipant.value = participant.apply { copy(update) }
                    }
                }
            }
            else -> Unit
        }
    }

    internal fun handleSelveRenState(status: CallStatus) {
        selveRenState.postValue(status)
    }

    /**
     * Maps a room error to one of the UI channels: general errors to errorMessage, limit errors to
     * limitMessage, and one room error type to handleBraroDexState.
     */
    internal fun handleErrorEvent(error: Throwable) {
        when (error) {
            is RoomException -> {
                // Branches follow the declaration order of RoomErrorType
                when (error.errorType.ordinal) {
                    0 -> errorMessage.postValue(errorText(Throwable(getString(2132017357))))
                    2 -> limitMessage.postValue(getString(2132017508))
                    // Errors of this ordinal are dropped without any message.
                    4 -> Unit
                    9 -> handleBraroDexState()
                    else -> errorMessage.postValue(errorText(error.parent))
                }
            }
            is UnknownHostException -> errorMessage.postValue(errorText(Throwable(getString(2132017370))))
            is ApiException -> {
                // These two API codes reuse the texts of room error ordinals 0 and 2, so both
                // error sources read the same to the user.
                when (error.errorCode) {
                    491 -> errorMessage.postValue(errorText(Throwable(getString(2132017357))))
                    495 -> limitMessage.postValue(getString(2132017508))
                    else -> errorMessage.postValue(errorText(error))
                }
            }
            else -> errorMessage.postValue(errorText(error))
        }
    }

    /**
     * These wrappers launch their extension bodies in viewModelScope so callers do not suspend;
     * the work is cancelled when the view model is cleared.
     */
    private fun handleBraroDexState() {
        viewModelScope.launch { handleBraroDexStateBody(this@VideoRoomViewModel) }
    }

    private fun loadMoreMassages() {
        viewModelScope.launch { loadMoreMassagesBody() }
    }

    private fun restoreBattle() {
        viewModelScope.launch { restoreBattleBody() }
    }

    /**
     * Never returns null: while the service is unbound or has no controller, a new
     * EmptyRoomController stands in, so every reader below goes through the same path.
     */
    fun roomServiceOrDefault(): RoomController {
        return roomService.getService()?.getController() ?: EmptyRoomController()
    }

    /**
     * Builds the seated list in seat order: each seat is matched to a member by memberId, and
     * seats without a matching member are dropped.
     */
    suspend fun getSeatTable(participants: List<ChatParticipant>): List<ChatParticipant> {
        // An empty input list means the participants are fetched from the controller here.
        val members = participants.ifEmpty { roomServiceOrDefault().getParticipants() }
        return roomServiceOrDefault().getSeats().mapNotNull { seat ->
            members.firstOrNull { it.memberId == seat.memberId }
        }
    }

    /**
     * Despite its name, this returns the controller's owner flag for the local member.
     */
    fun isSpeakingMuted(): Boolean = roomServiceOrDefault().isOwner()

    suspend fun isSpeaker(): Boolean = roomServiceOrDefault().isSpeaker()

    /** The viewer takes part as a speaker (host or seated), not as audience (myAttendMode). */
    fun getMyAttendMode(): Boolean = myAttendMode.value == RoomAttendMode.Speaker

    /**
     * Consumes skipNextJoin if set; otherwise an owner of a live room joins through the view
     * model's join extension, while anyone else joins the given room as video through the
     * controller, and in both cases joinSession is launched afterwards.
     */
    fun join(roomId: String, extra: JoinRoomExtra) {
        if (skipNextJoin) {
            joinSkippedEvent.value = Unit
            skipNextJoin = false
        } else {
            // The joining flag is reset to false before the join starts.
            isJoiningLiveData.value = false
            val room = roomRoomOrNull()
            val status = room?.roomStatus
            if (room != null && status != null && status.isLive() && isSpeakingMuted()) {
                viewModelScope.launch { join(this@VideoRoomViewModel) }
            } else {
                roomServiceOrDefault().join(roomId, RoomMediaType.Video, false, extra)
            }
            viewModelScope.launch { joinSession(this@VideoRoomViewModel) }
        }
    }

    /**
     * Buys [plan] from [activity] (the form CylaRaViewModel.purchaseDiamondPlan has): a success runs
     * [onPurchased] in the view model's scope, a user cancel runs [onCancel], other failures post
     * their message (see BillingPurchaseListener); [isRetry] is handed on as its showErrors.
     */
    fun showDiamondPurchase(
        activity: FragmentActivity,
        plan: PurchaseDiamondPlan,
        isRetry: Boolean,
        onPurchased: suspend (PurchaseDetails) -> Unit,
        onCancel: SendGiftAction?
    ) {
        @Suppress("UNCHECKED_CAST")
        val listener = BillingPurchaseListener(this, onPurchased as Function2<Any?, Any?, Any?>, onCancel, isRetry)
        // The plan's diamonds and price are passed as text, with payment as the purchase error
        // handler and the listener receiving the result.
        startDiamondPurchase(
            diamondsAcquire, activity, plan.id, plan.planId, plan.diamonds.toString(), plan.price.toString(),
            plan.bonusDiamonds, null, listener, null, payment,
        )
    }

    /** Starts sending the host's stream (the owner's camera is on again: JoinBlock, startLiveInRoom). [GUESS] */
    suspend fun startRoom() {
        roomServiceOrDefault().startPublishing()
    }

    /**
     * Leaves through the controller with false; HostLeft calls this after posting the ended room.
     */
    suspend fun leaveRoom() {
        roomServiceOrDefault().leave(false)
    }

    /**
     * The host leaves the sandbox to go live: the page prepares (the back press returns to the sandbox) while the
     * countdown runs (prepareStreamTimer1); its end joins the room (RoomJoinEventCollector).
     */
    fun startPreparing() {
        pageModeLiveData.value = RoomLivePageMode.Preparing
        updateControlsVisibility()
        // The job is kept so the back press to the sandbox can cancel the countdown.
        preparingJob = viewModelScope.launch { prepareStreamTimer1(preparingTimerState) }
    }

    /** The countdown startPreparing runs; the back press to the sandbox stops it. */
    var preparingJob: Job? = null

    /**
     * Brings the page back to Live without a join event: unlike Rejoined it does not check the
     * room id, send invites or set the attend mode, and it additionally restores the battle.
     */
    fun restoreLiveRoom() {
        pageModeLiveData.value = RoomLivePageMode.Live
        rejoinedEvent.postValue(Unit)
        updateControlsVisibility()
        loadMoreMassages()
        checkFollowOwnerStatus()
        restoreBattle()
    }

    /**
     * Prints the stack trace, then picks the text to show: an API error's message or a fallback,
     * and for other errors their message when non-empty or a second fallback.
     */
    fun errorText(e: Throwable): String {
        e.printStackTrace()
        return when (e) {
            is ApiException -> e.message ?: getString(2132017615)
            else -> {
                if (e.message.isNullOrEmpty()) getString(2132017616)
                else e.message ?: getString(2132017616)
            }
        }
    }

    /**
     * Only sets the attend mode while it is unset; later changes come from MembersUpdated.
     */
    suspend fun updateAttendMode() {
        val attendMode = myAttendMode
        if (attendMode.value == null) {
            attendMode.value = if (isSpeaker()) RoomAttendMode.Speaker else RoomAttendMode.Audience
        }
    }

    fun updateControlsVisibility() {
        viewModelScope.launch { updateControlsVisibilityBody() }
    }

    /** The owner's battle from the game section's battle row: its checks, then battleStartEvent (StartBattle.kt). */
    fun startBattle() {
        viewModelScope.launch { startBattleBody() }
    }

    /**
     * Finds the owner among the members by userId and posts the owner's camera state and volume;
     * when the owner is not present nothing is posted.
     */
    suspend fun updateOwnerAttributes(participants: List<ChatParticipant>) {
        val members = participants.ifEmpty { roomServiceOrDefault().getParticipants() }
        val owner = members.firstOrNull { it.userId == roomRoomOrNull()?.owner?.userId }
        if (owner != null) {
            cameraOn.value = owner.isCameraOn
            volumeLive.value = owner.volume
        }
    }

    /**
     * Posts true when the score rose or dropped to 0 from a non-zero value: 5 to 8 posts, 5 to 0
     * posts, 5 to 3 and 0 to 0 post nothing.
     */
    fun updateBattleScore() {
        val current = battleScoreA
        val previous = battleScoreB
        if (current > previous) {
            battleScoreChanged.postValue(true)
        } else if (current == 0 && previous != 0) {
            battleScoreChanged.postValue(true)
        }
    }

    /**
     * Acts only while a join is in progress and only on ON_RESUME: the controller resumes with the
     * application, the balance syncs and the follow status is re-checked.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!isJoining) return
        if (event == Lifecycle.Event.ON_RESUME) {
            roomServiceOrDefault().resume(getApplication())
            (analytics as DiamondBalanceRepository).syncBalance()
            checkFollowOwnerStatus()
        }
    }

    /**
     * Drops the held gift request and releases the room service binding; the viewModelScope
     * coroutines are cancelled when the view model is cleared.
     */
    override fun onCleared() {
        giftRequest = null
        roomService.release()
    }

    /**
     * Waits for the binding job from init so the room is read only after the service is bound; if
     * that job is absent it returns at once.
     */
    suspend fun getActiveRoom(): Room? {
        activeRoomJob?.join()
        return roomRoomOrNull()
    }

    /**
     * Looks up the owner by userId among the controller's current participants; returns null when
     * the owner is not in the room.
     */
    suspend fun getOwnerMember(): ChatParticipant? {
        return roomServiceOrDefault().getParticipants().firstOrNull {
            it.userId == roomRoomOrNull()?.owner?.userId
        }
    }

    /**
     * Read from the controller on each access, so it can change between reads.
     */
    val myParticipant: ChatParticipant get() = roomServiceOrDefault().getSelf()

    /** Whether the local member hosts the room (the room service's host flag). */
    val isHost: Boolean get() = roomServiceOrDefault().isHost()

    /**
     * Every room read in this class goes through here; the room is not cached.
     */
    fun roomRoomOrNull(): Room? = roomServiceOrDefault().getRoom()

    fun currentRoom() = roomRoomOrNull()

    /** The live's speaking rules (free speaking or join by request). */
    fun liveSettings(): LiveSettings = LiveSettings(roomServiceOrDefault())

    /** The local camera and mic as the room menu opens with them, read from the room engine. */
    val cameraInfo: RoomMenuControls
        get() {
            // One controller is read for all fields; an unknown camera side counts as front,
            // mirroring follows the front camera, and isBattle is always false.
            val engine = roomServiceOrDefault()
            val isFront = engine.isFrontCamera() ?: true
            return RoomMenuControls(
                isFront = isFront,
                isMuted = engine.isMuted(),
                isMirror = isFront,
                isCameraEnabled = engine.isCameraOn(),
                isBattle = false,
            )
        }

    val activeRoom: Room? get() = roomRoomOrNull()

    /**
     * Tracks the gift, loads the balance, and either sends the gift, prompts for diamonds, or
     * offers the smallest plan covering the shortfall; a completed purchase then sends the same
     * request.
     */
    suspend fun sendGift(coroutineScope: CoroutineScope, giftRequest: RoomGiftRequest, preferDirect: Boolean, fragmentManager: FragmentActivity) {
        // All recipients are joined into one string for the gift analytics.
        val recipient = giftRequest.to.joinToString(transform = DiDefinitions(0))
        val giftTitle = giftRequest.gift.effect.title
        val assetId = giftRequest.gift.effect.id
        val assetCost = MessagingUtils.formatDecimal(giftRequest.gift.assetPlan.costInInr)
        giftAnalytic.trackSendGift(recipient, giftTitle, assetId, assetCost, "LIVE_ROOM")
        giftAnalytic.analytics.trackSessionEvent("Paid Gift Sent in LR Astro")
        // Balance rounded to whole diamonds, or null when it could not be loaded
        val diamondBalance = withContext(Dispatchers.Default) {
            with(diamondsManager) {
                val result = getBalance()
                when {
                    result.isSuccess -> result.getOrThrow().roundToInt()
                    else -> null
                }
            }
        }
        // Free gifts need no diamonds. Example: amount 2, cost 30, 1 recipient needs 60, so a
        // balance of 50 is short.
        val balanceRequired = when {
            diamondBalance != null && giftRequest.gift.acquireMode != AssetAcquireMode.Free -> {
                giftRequest.amount * giftRequest.gift.assetPlan.costInInr * giftRequest.to.size
            }
            else -> 0
        }
        if (diamondBalance != null && diamondBalance < balanceRequired) {
            when {
                // A direct send with a held gift request prompts for diamonds instead of offering
                // a purchase.
                preferDirect && pendingGiftRequest != null -> diamondPrompt.postValue(Unit)
                else -> {
                    val plan = findClosestDiamondPlan(diamondBalance, giftRequest).getOrNull()
                    when {
                        // No plan covers the shortfall, so a fixed error text is posted; otherwise
                        // the purchase runs with send() on success and SendGiftAction on cancel.
                        plan == null -> giftSendError.postValue(getString(2132017423))
                        else -> showDiamondPurchase(fragmentManager, plan, true, { send(giftRequest) }, SendGiftAction(coroutineScope, this, giftRequest))
                    }
                }
            }
        } else {
            send(giftRequest)
        }
    }

    suspend fun send(giftRequest: RoomGiftRequest) {
        // The held request is cleared before sending, whatever the outcome.
        pendingGiftRequest = null
        // Success posts the gift's asset; a failure posts its message, empty when it has none.
        val usersRemaining = roomService.sendGift(giftRequest)
        when {
            usersRemaining.isSuccess -> giftSent.postValue(giftRequest.gift)
        }
        usersRemaining.exceptionOrNull()?.let { error ->
            giftSendError.postValue(error.message.orEmpty())
        }
    }

    /**
     * Holds the request for later and asks the UI to prompt; send() clears it again.
     */
    internal fun setGiftRequest(giftRequest: RoomGiftRequest) {
        pendingGiftRequest = giftRequest
        giftPrompt.postValue(Unit)
    }

    /**
     * Sends one of the asset to the room owner alone, publicly, through the full sendGift path
     * with preferDirect false.
     */
    suspend fun sendQuickGift(fragmentManager: FragmentActivity, gift: RoomAsset) {
        // A missing recipient ends the call here with recipientError and no gift.
        val chatParticipant = try {
            giftRecipientFactory.findRecipient(roomService, currentRoom()?.owner?.userId)
        } catch (exc: IllegalGiftRecipientException) {
            recipientError.postValue(exc.text.resolveText(getApplication()).toString())
            return
        }
        val recipient = listOf(chatParticipant)
        val giftRequest = RoomGiftRequest(gift, recipient, 1, GiftMode.PUBLIC, true, "LIVE_ROOM")
        // Launched in viewModelScope, so the balance check and any purchase outlive the caller's
        // coroutine but not the view model.
        viewModelScope.launch {
            sendGift(this, giftRequest, false, fragmentManager)
        }
    }

    /** The reward-ad gift of asset for the active room (see processRewardGiftBody). */
    fun processRewardGift(asset: RoomAsset) {
        viewModelScope.launch { processRewardGiftBody(asset) }
    }

    /**
     * Returns silently when there is no room owner or the owner has no call information.
     */
    internal suspend fun sendInviteOnSelveRen() {
        val roomOwner = currentRoom()?.owner ?: return
        val callInfo = roomOwner.callInformation ?: return
        if (callFlags.isCallEnabled()) {
            // The first feature's price, or empty text when there is none, is reported in the
            // call's analytic data.
            val features = CallFeatureFactory.toFeatures(callInfo)
            val callType = CallFeature.CallType.Direct(roomOwner.userId, roomOwner.photo, roomOwner.username, callInfo.isVideoEnabled())
            val analytic = CallFeature.Analytic(features.firstOrNull()?.price?.toString().orEmpty(), CallFeature.Source.LR)
            val feature = CallFeature(callType, analytic, features)
            val filterType = CallController.FilterType.All
            callController.startFilteredCall(feature, filterType, "LIVE_ROOM_TAB")
        } else {
            // With calls turned off, an error text is posted instead of starting a call.
            recipientError.postValue(getString(2132017191))
        }
    }

    /**
     * Sends all queued invites in one request for the current room, then empties the queue.
     */
    internal suspend fun sendPendingInvites() {
        if (pendingInvites.isEmpty()) {
            return
        }
        val userIds = pendingInvites.map(Contact::userId)
        // With no room or room id the queue is kept, so a later Joined or Rejoined can still send
        // it.
        val currentRoom = currentRoom() ?: return
        val id = currentRoom.id ?: return
        (roomEventsRepository as VideoRoomsRepositoryImpl).inviteToRoom(id, userIds, true)
        // Cleared only after the invite call returns, so an exception from it leaves the invites
        // queued.
        pendingInvites.clear()
    }
}
