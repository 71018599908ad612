/*
 * A view model for a game room screen that reads room data through a bound room service and game
 * data through the game session manager, and turns them into LiveData and one-shot events for the
 * screen. The room controller is looked up on every call, and an empty controller stands in
 * whenever no service is bound. Session type (private, random, public), session status and the
 * member's role decide which host controls, wait-list modes and seat actions are offered. It also
 * picks a diamond plan for gifts the balance cannot cover. Lifecycle ON_START is acted on only
 * while isLiveActive is set.
 */
package io.garbebex.valtara.ui.game.room

import app.activitycallbacks.ActivityListenerHub
import analytics.AnalyticsTracker
import android.app.Application
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.K_2
import app.game.GameEvent
import app.room.message.Gift
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.game.GameMember
import androidx.lifecycle.viewModelScope
import balance.DiamondsSession
import compat.PermissionCompat
import controller.RoomController
import controller.isHostOrAdmin
import controller.isOnSpeakersWaitList
import controller.isSpeakerSeat
import controller.loadSeatList
import controller.onAppForeground
import controller.RoomPreferences
import diamondsanalytics.DiamondsAnalytics
import gamesession.GameSessionManager
import app.live.state2.LiveDataHolder
import io.garbebex.diamonds.domain.DiamondsAnalyticsImpl
import io.garbebex.diamonds.domain.DiamondsSessionImpl
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsUseCase
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.data.repository.impl.DiamondPlanRepositoryImpl
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.valtara.domain.entity.SeatActions
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import livedata.SingleLiveEvent
import mining.RewardGiftManager
import app.contract.Navigator
import permission.AppPermissions
import app.permission.PermissionRequester
import prefs.AppPreferences
import repository.DiamondPlanRepository
import repository.RoomRepository
import result.failure
import roles.RoomMemberPolicy
import roomsession.canEditSeats
import app.live.room.RoomPermissions
import app.audio.focus.RoomRolesKt
import seats.SeatManager
import stub.EmptyRoomController
import waitlist.WaitListPolicy

/**
 * Extends the room base view model on the AUDIO_ROOM reward platform and observes lifecycle events
 * itself. Several methods cast gameUseCase, diamondsSession, diamondsAnalytics or
 * diamondPlanRepository to their Impl classes, so they require those exact implementations to be
 * injected.
 */
class GameRoomViewModel(
    val roomServiceProvider: RoomServiceBinder,
    val roomRepository: RoomRepository,
    val diamondsSession: DiamondsSession,
    navigationState: RewardGiftManager,
    val acquireDiamondsUseCase: AcquireDiamondsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val diamondPlanRepository: DiamondPlanRepository,
    private val waitListPolicy: WaitListPolicy,
    internal val permissionHelper: PermissionRequester,
    private val roomPreferences: RoomPreferences,
    private val appPreferences: AppPreferences,
    val authManager: RoomsAuthStateManager,
    private val roomPermissions: RoomPermissions,
    val gameUseCase: GameSessionManager,
    val activityProvider: ActivityListenerHub,
    private val seatManager: SeatManager,
    private val roleChecker: RoomRolesKt,
    private val roomMemberPolicy: RoomMemberPolicy,
    internal val diamondsAnalytics: DiamondsAnalytics,
    val giftPopupController: GiftsAnalytic,
    application: Application,
) : AbstractRoomViewModel(RewardGiftPlatform.AUDIO_ROOM, navigationState, application),
    LifecycleEventObserver {

    /**
     * getActiveRoom waits on this job before reading the room, and prepareJoin cancels it. While
     * it is null, both steps do nothing.
     */
    private var activeRoomJob: Job? = null
    var joinConfig: RoomJoinConfig? = null
    /**
     * Cleared by onCleared and by prepareJoin, so a gift request started in one room is not
     * carried into the next.
     */
    var pendingGiftRequest: RoomGiftRequest? = null
    /**
     * When true, waitForLayoutReady hides the layout for 250 ms before showing it, then clears the
     * flag.
     */
    var layoutPending = false
    /**
     * recalculateWaitList adds this to speakerSeatCount for a host or admin in a public game. For
     * example, 3 player seats and 2 speaker seats give a waitListCount of 5.
     */
    var playerSeatCount = 0
    var speakerSeatCount = 0

    /**
     * Gate for onStateChanged: while false, every lifecycle event is ignored.
     */
    var isLiveActive = false
    var pendingMessage = ""

    val errorMessage = SingleLiveEvent<String>()
    val toastMessage = SingleLiveEvent<String>()
    val roomLiveDataHolder = LiveDataHolder(5)
    val roomLiveDataSource = MutableLiveData<Room>()
    @Suppress("UNCHECKED_CAST")
    val roomUpdates = roomLiveDataHolder.liveData as MutableLiveData<Room>
    val pendingSeatAction = MutableLiveData<Boolean>()
    val pendingInviteAction = MutableLiveData<Boolean>()

    // Seat actions are blocked while either action is pending
    val combinedState = com.bumptech.glide.c_2.m(pendingSeatAction, pendingInviteAction) { first, second ->
        first == true || second == true
    }

    val layoutVisible = SingleLiveEvent<Boolean>()
    val roomUpdateEvent = SingleLiveEvent<Unit>()
    val openGiftPanel = SingleLiveEvent<Unit>()
    val openDiamondStore = SingleLiveEvent<Unit>()
    val openProfile = SingleLiveEvent<Unit>()
    val openWaitList = SingleLiveEvent<Unit>()
    val openInviteDialog = SingleLiveEvent<Unit>()
    val openSeatMenu = SingleLiveEvent<Unit>()
    val openGameRules = SingleLiveEvent<Unit>()
    val openLeaderboard = SingleLiveEvent<Unit>()
    val openShareSheet = SingleLiveEvent<Unit>()
    val closeRoom = SingleLiveEvent<Unit>()
    val showLeaveConfirmation = SingleLiveEvent<Unit>()
    val showKickedDialog = SingleLiveEvent<Unit>()
    val showLoginPrompt = SingleLiveEvent<Unit>()
    /**
     * onGameStateChanged updates the waiting and wait-list flags only while this is Live.
     */
    val livePageMode = MutableLiveData<RoomLivePageMode>()
    val roomTitle = MutableLiveData<String>()
    val showRechargeDialog = SingleLiveEvent<Unit>()
    val participants = MutableLiveData<List<ChatParticipant>>()
    val showGameResult = SingleLiveEvent<Unit>()
    val isGameHost = MutableLiveData<Boolean>()
    val showSeatInvite = SingleLiveEvent<Unit>()
    /**
     * True for ACTIVE or START_IN_PROGRESS. The PUBLIC branch of onGameStateChanged reads it back
     * right after setting it.
     */
    val gameActive = SingleLiveEvent<Boolean>()
    val waitingForPlayers = SingleLiveEvent<Boolean>()
    val waitListAvailable = SingleLiveEvent<Boolean>()
    val waitingForInvitees = SingleLiveEvent<Boolean>()
    val waitingForOpponents = SingleLiveEvent<Boolean>()
    val showMatchmaking = SingleLiveEvent<Unit>()
    val showGameStarted = SingleLiveEvent<Unit>()
    val showGameEnded = SingleLiveEvent<Unit>()
    val showOpponentLeft = SingleLiveEvent<Unit>()
    val showNotEnoughDiamonds = SingleLiveEvent<Unit>()
    /**
     * Set to true by openGame only when the member who owns a public game opens it.
     */
    val ownerGameOpened = SingleLiveEvent<Boolean>()
    val showPurchaseSuccess = SingleLiveEvent<Unit>()
    /**
     * Filled by onRoomUpdated from the controller's seat list. Its value is read immediately
     * afterwards to set the join flags.
     */
    val seatUpdates = MutableLiveData<List<RoomSeat>>()
    val hostControls = MutableLiveData<Boolean>()
    val canCreateGame = MutableLiveData<Boolean>()
    val showWaitListButton = MutableLiveData<Boolean>()
    val canInvitePlayers = MutableLiveData<Boolean>()
    val waitListCount = MutableLiveData<Int>()
    val playerJoinEnabled = MutableLiveData<Boolean>()
    val speakerJoinEnabled = MutableLiveData<Boolean>()
    val showRoomClosed = SingleLiveEvent<Unit>()

    // Posted by the room and game event collectors (GameRoomEventCollector, GameEventCollector).
    val playerSeats = K_2<Triple<List<ChatParticipant>, List<RoomSeat>, List<GameMember>>>()
    val gameMessages = K_2<List<SelectableRoomMessage>>()
    val selectedMessage = K_2<RoomMessage>()
    val selectedMember = K_2<RoomMember>()
    val roomAndParticipant = K_2<Pair<Room?, ChatParticipant>>()
    val participantVolume = K_2<Float>()
    val seated = K_2<Boolean>()
    val leaveNotice = K_2<Boolean>()
    val kickedParticipant = K_2<ChatParticipant>()
    val opponentLeftEvent = K_2<Unit>()
    val giftRequest = K_2<Gift>()
    val gameRewardEvent = K_2<GameReward>()
    val sessionClosed = K_2<Unit>()
    val roomJoinedEvent = K_2<Unit>()
    val joinedRoomEvent = K_2<Unit>()
    val joinNotice = K_2<Int>()
    val seatsReset = K_2<Unit>()
    val canJoinPublicGame = K_2<Boolean>()
    /** Whether the current member is a co-host, who may not toggle others' mutes (ToggleMuteReference). GUESS: nothing posts it (no co-host role in the tree), so null = not a co-host. */
    val isCoHost = K_2<Boolean>()
    val gameEvent = K_2<GameEvent>()
    val gameLeaderboard = K_2<GameLeaderboard>()
    val sessionErrorMessage = K_2<String?>()
    val gameErrorMessage = K_2<String?>()
    // The ended room's details (onBraroDex); null when they could not be fetched.
    val roomDetails = K_2<RoomShort?>()
    // Signals that the page was switched to Live on request (startLive).
    val liveEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // Screen events GameRoomFragment observes (nothing in the view model posts them yet).
    val userJoinedEvent = K_2<ChatParticipant>()
    val giftReceivedEvent = K_2<app.room.asset2.GiftRequest>()
    val sessionState = K_2<io.valtara.domain.entity.ConnectionState>()
    val connectionState = K_2<io.valtara.domain.entity.RoomConnectionState>()
    // Set (before sessionState) when the session's connection times out (GameRoomStateCollector).
    val connectionTimeout = K_2<Unit>()
    // The low-balance gift popup (SendGiftCoroutine posts it).
    val giftPopupEvent = K_2<Unit>()
    // Set by GameRoomFragment.onConfirm while a gift request is pending.
    val giftConfirmEvent = K_2<Unit>()
    val alertEvent = K_2<String>()
    val successfulActionEvent = K_2<String>()
    val roomStatus = K_2<Unit>()
    val dialogEvents = K_2<Unit>()
    val hideSeatTableEvent = K_2<Boolean>()
    val showPrivateGameEvent = K_2<Boolean>()
    val muteButtonVisible = K_2<Boolean>()
    val giftCenterVisible = K_2<Boolean>()
    // The gift rules the received-gift observer applies (GameRoomFragmentAttachViewModel11).
    val giftFilter = app.audio.focus.GiftFilter()
    // The notification-permission prompt offered before leaving (HandleBackPressedLambda).
    val notificationPermissionPrompt: app.notify2.NotificationPermissionHelper by inject()

    /** Whether leaving offers the notification prompt first (HandleBackPressedLambda). */
    val notificationPromptConfig = io.common.utils.permission.NotificationPromptConfig()

    /** The notification prompt was dismissed: the waiting leave runs (GUESS). */
    fun onNotificationPromptDismissed(action: () -> Unit) = action()

    /**
     * Tags diamond analytics with the game-zone screen name as soon as the view model exists.
     */
    init {
        (diamondsAnalytics as DiamondsAnalyticsImpl).screenName = "GAME_ZONE_TAB"
    }

    /**
     * Finds the smallest plan whose diamonds strictly exceed the shortfall, or returns a failure
     * when none does.
     */
    suspend fun findClosestDiamondPlan(balance: Int, request: RoomGiftRequest): Either<PurchaseDiamondPlan> {
        // A failed plan fetch becomes an empty list, which always ends in the failure branch.
        val plans = (diamondPlanRepository as DiamondPlanRepositoryImpl).getDiamondPurchasePlansForRooms().getOrNull()?.plans
            ?: emptyList()
        val costInInr = request.gift.assetPlan.costInInr
        // Shortfall is recipients × (amount × costInInr) − balance. For example, 2 recipients,
        // amount 3, cost 10 and balance 20 give 2 × 30 − 20 = 40.
        val required = request.to.size * (request.amount * costInInr) - balance
        // With plans of 30, 50 and 100 diamonds and a shortfall of 40, only 50 and 100 pass the
        // filter, and 50 is returned. A plan equal to the shortfall is excluded. A shortfall of
        // zero or less lets every plan with positive diamonds pass.
        val plan = plans.filter { it.diamonds > required }.minByOrNull { it.diamonds }
        return if (plan != null) {
            Either(plan)
        } else {
            failure("No acceptable plans", Either.Companion)
        }
    }

    /**
     * For private and random sessions the result depends only on the session being ACTIVE, and
     * opponentMemberId is not read. For public sessions it is true only when both the given member
     * id and the current member's id are in the player table. No session, or any other type, gives
     * false.
     */
    suspend fun isOpponentLeftGame(opponentMemberId: String): Boolean {
        val manager = gameUseCase as GameSessionManagerImpl
        val session = manager.currentSession
        val type = session?.type
        val state = session?.status
        return when (type) {
            GameType.PRIVATE, GameType.RANDOM -> state == GameSessionState.ACTIVE
            GameType.PUBLIC -> {
                val members = manager.playerTable
                val opponentInGame = members.any { it.memberId == opponentMemberId }
                val selfInGame = members.any { it.memberId == currentParticipant().memberId }
                opponentInGame && selfInGame
            }

            else -> false
        }
    }

    /**
     * gameActive is set on every call, and a null state gives false. The waiting flags below
     * change only in Live page mode.
     */
    internal fun onGameStateChanged(state: GameSessionState?) {
        gameActive.value = state == GameSessionState.ACTIVE || state == GameSessionState.START_IN_PROGRESS
        if (livePageMode.value == RoomLivePageMode.Live) {
            when ((gameUseCase as GameSessionManagerImpl).currentSession?.type) {
                GameType.PRIVATE -> {
                    // A private game sets both waiting flags from the WAITING state. Random games
                    // leave waitingForInvitees untouched.
                    waitingForPlayers.value = state == GameSessionState.WAITING
                    waitingForInvitees.value = state == GameSessionState.WAITING
                    waitListAvailable.value = false
                }

                GameType.RANDOM -> {
                    waitingForPlayers.value = false
                    waitingForOpponents.value = state == GameSessionState.WAITING
                    waitListAvailable.value = false
                }

                GameType.PUBLIC -> {
                    // Because gameActive was set just above, a public game also keeps
                    // waitingForPlayers true while starting or active, not only while WAITING.
                    waitingForPlayers.value = state == GameSessionState.WAITING || gameActive.value == true
                    waitingForOpponents.value = state == GameSessionState.WAITING
                    waitListAvailable.value = true
                }

                else -> Unit
            }
        }
    }

    /**
     * Recomputes host, seat, wait-list and invite flags from the session and the current member,
     * then fires roomUpdateEvent. The flags use setValue, so this must run on the main thread.
     */
    suspend fun onRoomUpdated() {
        val manager = gameUseCase as GameSessionManagerImpl
        val type = manager.currentSession?.type

        // Owners always manage the game; admins only in public games
        val role = currentParticipant().role
        // A null role counts as below Owner, and the inner check then also finds it null, so the
        // result is false.
        hostControls.value = if (role == null || role < RoomMemberRole.Owner) {
            val currentRole = currentParticipant().role
            if (currentRole != null && currentRole >= RoomMemberRole.Admin) {
                (manager.currentSession?.type ?: GameType.PRIVATE) == GameType.PUBLIC
            } else {
                false
            }
        } else {
            true
        }

        // The game's owner hosts it: the room's close button is theirs.
        isGameHost.value = isGameOwner()
        seatUpdates.value = roomController().loadSeatList()
        // The seat table shows while the room has seats to join, the seats expander while some of them are speakers' seats.
        playerJoinEnabled.value = seatUpdates.value.orEmpty().isNotEmpty()
        speakerJoinEnabled.value = seatUpdates.value.orEmpty().any { roomController().isSpeakerSeat(it) }

        // Hidden for any non-public session. Always shown to hosts and admins. Other members see
        // it only while they are not on both the speakers wait list and the player table.
        showWaitListButton.value = when {
            type != GameType.PUBLIC -> false
            roomController().isHostOrAdmin() -> true
            else -> !isOnBothWaitLists()
        }

        canInvitePlayers.value = if (type == GameType.RANDOM) {
            val session = manager.currentSession
            // For random games, inviting needs more than one free player slot. With 4 players and
            // 2 seated, 4 − 2 = 2 gives true. With 3 seated, 1 gives false. No session gives
            // false, and other types always allow inviting.
            session != null && session.players - manager.playerTable.size > 1
        } else {
            true
        }

        // Posted last, after the flags above are set, so observers reacting to it read the updated
        // values.
        roomUpdateEvent.postValue(Unit)
    }

    internal fun getGameErrorMessage(e: GameException): String? = when (e.error) {
        // Only LicenceSDKError maps to a fixed string. Other errors pass the exception message
        // through, which may be null.
        GameSessionError.LicenceSDKError -> getString(2132017973)
        else -> e.message
    }

    /**
     * Only a host or admin in a public game sees a count. Everyone else gets 0.
     */
    suspend fun recalculateWaitList() {
        val type = (gameUseCase as GameSessionManagerImpl).currentSession?.type
        if (roomController().isHostOrAdmin() && type == GameType.PUBLIC) {
            waitListCount.value = playerSeatCount + speakerSeatCount
        } else {
            waitListCount.value = 0
        }
    }

    /**
     * On ON_START the controller is told the app is in the foreground. The diamond balance is
     * synced only for a logged-in user.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (!isLiveActive) return

        when (event) {
            Lifecycle.Event.ON_START -> {
                roomController().onAppForeground(platform)
                if (authManager.isLoggedIn()) (diamondsSession as DiamondsSessionImpl).syncBalance()
            }

            else -> Unit
        }
    }

    /**
     * Drops the pending gift request and unbinds the room service.
     */
    override fun onCleared() {
        pendingGiftRequest = null
        roomServiceProvider.unbind()
    }

    /**
     * Waits for activeRoomJob, when present, so the room is read after that job finishes.
     */
    suspend fun getActiveRoom(): Room? {
        activeRoomJob?.join()
        return currentRoom()
    }

    /**
     * Branches are checked in order and the first match wins. A pending seat or invite blocks
     * everything. Invite-only seats, and any seat in a private game, give INVITE.
     */
    suspend fun getAvailableSeatActions(seat: RoomSeat): SeatActions {
        val type = (gameUseCase as GameSessionManagerImpl).currentSession?.type
        val isPublic = type == GameType.PUBLIC
        val isPrivate = type == GameType.PRIVATE

        return when {
            combinedState.value == true -> SeatActions.NONE
            seat.isInviteOnly || isPrivate -> SeatActions.INVITE
            // A speaker seat offers SEAT only to a member who is neither on the speakers wait list
            // nor already seated. Otherwise it falls to the next branch.
            roomController().isSpeakerSeat(seat) && !isOnSpeakersWaitList() && !roomController().isOnSeat() ->
                SeatActions.SEAT

            roomController().isSpeakerSeat(seat) -> {
                if (roomController().canEditSeats() && isPublic) SeatActions.EDIT_SEAT else SeatActions.NONE
            }

            // A non-speaker Open seat offers the wait list to members not already on the speakers
            // wait list. Other cases give EDIT_SEAT only to seat editors in public games.
            !isOnSpeakersWaitList() && seat.state == RoomSeatState.Open -> SeatActions.OPEN_WAIT_LIST
            else -> {
                if (roomController().canEditSeats() && isPublic) SeatActions.EDIT_SEAT else SeatActions.NONE
            }
        }
    }

    fun currentParticipant(): ChatParticipant = roomController().currentParticipant()

    /**
     * Approvers get Approve. Members already in the player table, or already seated, get None.
     * Everyone else gets Join while the table has room. With no session the table counts as not
     * full, so they get Join.
     */
    suspend fun getPlayersWaitListMode(): GameWaitListMode {
        val role = roomController().currentParticipant().role
        if (roleChecker.canApproveWaitList(role)) {
            return GameWaitListMode.Approve
        }
        if (isInPlayerSeatTable() || roomController().isOnSeat()) {
            return GameWaitListMode.None
        }
        return if (!isPlayerTableFull()) GameWaitListMode.Join else GameWaitListMode.None
    }

    fun currentRoom(): Room? = roomController().currentRoom()

    /**
     * Resolved on every call rather than cached, so results follow the current service binding. An
     * empty controller is used when no service or room view model is present.
     */
    private fun roomController(): RoomController {
        val service: RoomService? = roomServiceProvider.getService()
        return service?.getRoomViewModel() ?: EmptyRoomController()
    }

    /**
     * Hosts and admins approve. Others may join unless they are already on the speakers wait list.
     */
    suspend fun getSpeakersWaitListMode(): GameWaitListMode {
        if (roomController().isHostOrAdmin()) {
            return GameWaitListMode.Approve
        }
        return if (!isOnSpeakersWaitList()) GameWaitListMode.Join else GameWaitListMode.None
    }

    /**
     * Logs the stack trace, then picks a message. An ApiException with a null message gets one
     * fixed string, but an ApiException with an empty message returns that empty message. Other
     * errors with a null or empty message get the second fixed string.
     */
    fun getErrorMessage(e: Throwable): String {
        e.printStackTrace()
        return when {
            e is ApiException -> e.message ?: getString(2132017615)
            e.message.isNullOrEmpty() -> getString(2132017616)
            else -> e.message ?: getString(2132017616)
        }
    }

    /**
     * Compares the session owner's userId with the current participant's. With no session or no
     * owner, the left side is null.
     */
    fun isGameOwner(): Boolean = (gameUseCase as GameSessionManagerImpl).currentSession?.gameOwner?.userId == currentParticipant().userId

    /**
     * Loads the game only when a room id, a live activity and a starting or active session are all
     * present. Otherwise it does nothing.
     */
    fun openGame() {
        val activity = activityProvider.getActivity()
        val manager = gameUseCase as GameSessionManagerImpl
        val state = manager.currentSession?.status
        val isActive = state == GameSessionState.START_IN_PROGRESS || state == GameSessionState.ACTIVE
        val roomId = currentRoom()?.id

        if (roomId != null && activity != null && isActive) {

            manager.loadGame(activity, roomId)

            if (manager.currentSession?.type == GameType.PUBLIC && isGameOwner()) {
                ownerGameOpened.value = true
            }
        }
    }

    /**
     * Whether the camera permission still has to be asked for before the local preview starts (the
     * game room's camera button and player video). [activity] is the screen asking.
     */
    fun shouldRequestCameraPermission(activity: FragmentActivity): Boolean =
        !permissionHelper.hasAllPermissions(arrayOf(android.Manifest.permission.CAMERA))

    /**
     * Only the game owner is asked. The answer is true when the permission is missing and either
     * the device is below Android 13 or no rationale should be shown.
     */
    fun shouldRequestNotificationPermission(activity: FragmentActivity): Boolean {
        if (!isGameOwner()) {
            return false
        }
        if (!permissionHelper.hasAllPermissions(arrayOf(AppPermissions.NOTIFICATIONS)) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    !PermissionCompat.shouldShowRationale(activity, "android.permission.POST_NOTIFICATIONS"))
        ) {
            return true
        }
        return false
    }

    /**
     * Showing the layout is launched on viewModelScope whether or not it was pending. Only the
     * pending case hides it and delays first.
     */
    suspend fun waitForLayoutReady() {
        if (layoutPending) {
            layoutVisible.value = false
            delay(250)
            layoutPending = false
        }
        viewModelScope.launch {
            layoutVisible.value = true
        }
    }

    /**
     * Matches by userId, while the public branch of isOpponentLeftGame matches by memberId.
     */
    suspend fun isInPlayerSeatTable(): Boolean =
        (gameUseCase as GameSessionManagerImpl).playerTable.any { it.userId == currentParticipant().userId }

    suspend fun isOnBothWaitLists(): Boolean =
        isOnSpeakersWaitList() &&
                (gameUseCase as GameSessionManagerImpl).playerTable.any { currentParticipant().userId == it.userId }

    /**
     * With no session the table counts as not full. It counts as full only when its size equals
     * the session's player count exactly.
     */
    suspend fun isPlayerTableFull(): Boolean {
        val manager = gameUseCase as GameSessionManagerImpl
        val session = manager.currentSession ?: return false
        return manager.playerTable.size == session.players
    }

    suspend fun isOnSpeakersWaitList(): Boolean =
        roomController().isOnSpeakersWaitList()

    /** Reconnects to the game session's socket (after the game room is joined or a game starts). */
    fun reconnectGameSession() {
        gameUseCase.connect()
    }

    /** A session can still be joined while it is waiting, starting or being played and has a free player seat. */
    /** Drops what the last room left behind before another join (as the audio room's view model). */
    suspend fun prepareJoin() {
        // A later getActiveRoom then waits only until the cancelled job completes.
        activeRoomJob?.cancel()
        pendingGiftRequest = null
    }

    /**
     * Joinable only while waiting, starting or active with a free player slot. For example, 4
     * players with 3 seated gives true, and with 4 seated gives false. No session gives a null
     * status and therefore false.
     */
    suspend fun isSessionReadyToJoin(): Boolean {
        val status = (gameUseCase as GameSessionManagerImpl).currentSession?.status
        return (status == GameSessionState.WAITING || status == GameSessionState.START_IN_PROGRESS ||
                status == GameSessionState.ACTIVE) && !isPlayerTableFull()
    }
}
