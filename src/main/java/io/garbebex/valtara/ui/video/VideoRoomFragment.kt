package io.garbebex.valtara.ui.video

import android.graphics.Rect
import io.BattleHost
import io.garbebex.valtara.ui.battle.BattleEvent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.di25.VideoRoomCallback
import belmenex.BelmeNexHolder
import android.view.View
import androidx.core.view.isVisible
import app.ui.spacing.ItemSpacingDecoration
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import oneclickgift.OneClickGiftDialogListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bridge2.RoomShareDialog
import app.databinding3.LiveRoomBinding
import app.di25.VideoRoomFragmentArgs
import app.liveroom.navargs.OpenRoomReportAction
import app.liveroom.navargs.VideoRoomToBattleResultDirections
import app.liveroom.navargs.VideoRoomToGiftsDirections
import app.liveroom.navargs.VideoRoomToPrinoTroDirections
import app.liveroom.selveren.RatePopupController
import app.obtevan.ObteVanFragmentArgs
import app.room.message.RoomMessage
import app.support.utils.AppUtils
import cache.BoundsCache
import fragmentutils.hideKeyboard
import fragmentutils.navigateToDialog
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattlePoints
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.domain.entity.battle.BattleResultStatus
import io.garbebex.valtara.domain.providers.rooms.banners.NativeBannersProvider
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment
import io.garbebex.valtara.ui.poll.PollIntroController
import io.garbebex.valtara.ui.poll.PollNavManager
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lanvafen.LanvaFenArgs
import app.base3.GarbebexActivityNavigator
import navlookup.controllerOf
import org.koin.android.ext.android.get
import ui.clicks.ClickDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.valtara.joindialog.ResumableFragment
import app.ui.callbacks.ActionSource
import io.valtara.domain.entity.room.RoomOwner
import io.valtara.domain.entity.RoomMember
import app.chat.popup.ChatParticipantCallbacks
import app.room.asset2.GiftRequest
import liveroom.LiveRoomTopBarListener
import io.garbebex.valtara.ui.video.showMemberList as openMemberList

/**
 * The video live room: the host's player, the speaker table, battles, polls, gifts and chat. Most
 * of its work is done by small callback classes of this package that receive the fragment. The
 * view-touching members read binding, so they must only run while the view exists.
 */
class VideoRoomFragment : LiveBaseFragment<LiveRoomBinding>(2131558756), View.OnClickListener, BattleHost, ResumableFragment,
    ActionSource, LiveRoomTopBarListener, OneClickGiftDialogListener, ChatParticipantCallbacks {

    var roomId: String? = null
    var liveExitDialog: DialogFragment? = null
    var layoutBounds = BoundsCache()
    var battle: Battle? = null

    // The fragment is the ArgsHolder (activity-result caller) Koin's builder hands to the PermissionRequester; its
    // lifecycleScope is the CoroutineScope the reward gifts' manager and mining repository (WalletModule) ask for.
    private val viewModel: VideoRoomViewModel by viewModel { parametersOf(this, lifecycleScope) }
    val navArgs: VideoRoomFragmentArgs by navArgs()
    val connectionManager: ConnectionStateController by inject()
    internal val pollNavManager: PollNavManager by inject()
    val pollIntroController: PollIntroController by inject()
    override val battleController: BattleNavManager by inject()
    val bannerProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NativeBannersProvider>() }
    val navigation = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<GarbebexActivityNavigator>() }
    val pipLazy = lazy(LazyThreadSafetyMode.NONE) { RatePopupController(requireContext()) }
    val lifecycleBridge = ToolboxController()
    val pipController = VideoRoomPipController(this)
    /** The follow popup over the top bar and the Handler posting its timed hide (VideoRoomCallback kind 9). */
    val featureGate = BelmeNexHolder(Handler(Looper.getMainLooper()), null)

    override val audioViewModel get() = viewModel
    val roomViewModel get() = viewModel

    fun roomViewModel(): VideoRoomViewModel = viewModel

    fun pollIntroController(): PollIntroController = pollIntroController

    val battleNavManager get() = battleController
    val roomViewListener get() = callbacks
    override fun getParticipant(): ChatParticipant = viewModel.myParticipant
    val currentRoom get() = viewModel.activeRoom
    val roomShort get() = viewModel.roomShort

    val speakerTable get() = binding.speakerTableView
    val topBar get() = binding.topBarView
    val livePlayer get() = binding.playerView
    val battlePlayersView get() = binding.playersView
    val battleAudienceView get() = binding.audienceView
    val pollWidget get() = binding.pollView
    val quickGiftView get() = binding.quickGiftView
    val toolboxView get() = binding.bottomOptions

    /** The whole room in screen coordinates; the host's PiP window falls back to it. */
    val fullBounds: Rect
        get() = Rect().also { binding.rootLayout.getGlobalVisibleRect(it) }

    fun requireBinding(): LiveRoomBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewModel()
        if (savedInstanceState == null) startRoom()
    }

    /**
     * Opens the room of the join config the host gave: the user's own room opens in the sandbox (the preview before
     * going live, VideoRoomFragmentStartSandbox1), any other room is joined (startLive).
     */
    private fun startRoom() {
        val config = navArgs.config
        launchScoped(false) {
            if (config.withSandbox) startSandbox(config) else startLive(config, false)
        }
    }

    /**
     * The view model's observers, the VideoRoomFragmentAttachViewModel* bodies of this package (the speaker table,
     * the owner's follow state, the racing game's events and state), the battle's (start, clock, opponent's room,
     * muted members) and the back press; the view model follows the view's lifecycle (it resumes the room on ON_RESUME).
     */
    private fun attachViewModel() {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // The like and gift views answer onClick; the bottom options follow the page's control flags.
        binding.setOnClickListener(this)
        binding.bottomOptions.setVisibilityRules(viewModel.roomLiveState)
        // The bottom options, the top bar and the chat input hand their clicks to the room (ActionSource,
        // LiveRoomTopBarListener, and the ChatEventListener that ActionSource extends).
        binding.bottomOptions.listener = this
        binding.topBarView.setListener(this)
        binding.chatInput.setListener(this)
        binding.messagesView.setupMessageList(get<app.audio.focus.ChatPermissionsKt>(), null)
        // The chat's taps and message actions come to the room (ChatParticipantCallbacks): a member's, his details.
        binding.messagesView.setListener(this)
        observeWith(viewModel.messagesLiveData, MessagesSubmitHandler(1, this, VideoRoomFragment::class.java, "submitMessages", "", 0))
        // The sandbox's start overlay: its primary button goes live (the countdown first), its secondary one leaves.
        binding.primaryButton.setOnClickListener { viewModel.startPreparing() }
        binding.secondaryButton.setOnClickListener { onBackRequested() }
        // The quick gift row: a gift's tap sends it or opens the one-click dialog (VideoRoomGiftClickListener), a nudge
        // buys diamonds (VideoRoomNudgeClickListener).
        @Suppress("UNCHECKED_CAST")
        quickGiftView.setUp(ItemSpacingDecoration(resources.getDimensionPixelOffset(2131165219)), VideoRoomGiftClickListener(this),
            VideoRoomNudgeClickListener(this) as (Unit) -> Unit)
        viewModel.participantsLiveData.observe(viewLifecycleOwner, Observer(VideoRoomFragmentAttachViewModel1_5(this)))
        viewModel.followState.observe(viewLifecycleOwner, Observer(VideoRoomFragmentAttachViewModel1_51(this)))
        viewModel.gameEventLiveData.observe(viewLifecycleOwner, Observer(VideoRoomFragmentAttachViewModel1_54(this)))
        viewModel.timedLiveData.observe(viewLifecycleOwner, Observer(VideoRoomFragmentAttachViewModel1_55(this)))
        viewModel.battleEvent.observe(viewLifecycleOwner, Observer(BattleStartedCallback(this)))
        viewModel.timeStateLiveData.observe(viewLifecycleOwner, Observer(BattleTimeStateCallback(this)))
        viewModel.roomAttributesEvent.observe(viewLifecycleOwner, Observer(BattleOpponentRoomAttributeCallback(this)))
        viewModel.battleResultEvent.observe(viewLifecycleOwner, Observer(BattleResultCallback(this)))
        launchScoped(true) { VideoRoomBattleMuteJob(this@VideoRoomFragment)() }
        // The leave dialog's confirmation arrives as the exit event: kind 8 leaves the room.
        observeWith(viewModel.exitEvent, VideoRoomCallback(this, 8))
        // The session's end shows the session-end screen (kind 6), a room update rebinds and shows its status (kind 12);
        // the room's events each go to their body of this package, by the type of value it takes.
        observeWith(viewModel.sessionEndedLiveData, VideoRoomCallback(this, 6))
        observeWith(viewModel.roomUpdatedEvent, VideoRoomCallback(this, 12))
        observeWith(viewModel.connectionLiveData, ConnectionStateHandler(1, this, VideoRoomFragment::class.java, "onConnectionState", "", 0))
        observeWith(viewModel.giftSent, AssetFreeHandler(1, this, VideoRoomFragment::class.java, "onGiftSent", "", 0))
        observeWith(viewModel.rewardLiveData, LuckyGiftRewardHandler(1, this, VideoRoomFragment::class.java, "onReward", "", 0))
        observeWith(viewModel.memberJoinedMessage, JoinedLiveHandler(1, this, VideoRoomFragment::class.java, "onJoinedLiveNotification", "", 0))
        viewModel.shareEvent.observe(viewLifecycleOwner) { showShareDialog() }
        // The top bar follows the room's state: its page mode, the room's updates and its members. The start overlay's
        // buttons go live and leave from the sandbox only; a live room loads its quick gifts.
        viewModel.pageModeLiveData.observe(viewLifecycleOwner) { mode ->
            updateTopBar()
            binding.primaryButton.isVisible = mode == RoomLivePageMode.Sandbox
            binding.secondaryButton.isVisible = mode == RoomLivePageMode.Sandbox
            if (mode == RoomLivePageMode.Live) quickGiftView.loadGifts(viewModel.rewardGiftManager, viewModel.activeRoom?.id.orEmpty(), GiftSource.LiveRoom)
        }
        viewModel.roomUpdatedEvent.observe(viewLifecycleOwner) { updateTopBar() }
        viewModel.participantsLiveData.observe(viewLifecycleOwner) { updateTopBar() }
        // The room's poll events open the poll's dialogs (PollNavManager).
        pollNavManager.attach(this)
        // The battle's sheets open over the room, once resumed (BattleNavManager); the pairing view follows the pairing,
        // hands its expired and declined pairings to the room and, tapped, reopens the pairing's sheet; a battle the
        // owner may start (startBattle's checks passed) opens the pairing's sheet (kind 7).
        battleController.navScope = lifecycleScope
        battleController.navController = findNavController()
        battleController.pairingView = binding.pairingView
        binding.pairingView.setListener(this)
        binding.pairingView.subscribeToEvents()
        binding.pairingView.setOnClickListener(ClickDispatcher(battleController, 2))
        observeWith(viewModel.battleStartEvent, VideoRoomCallback(this, 7))
        registerBackCallback()
    }

    /** Hands each value of [data] to [handler] (a room event body) while the view exists; a call() event's value is null. */
    private fun <T> observeWith(data: LiveData<T>, handler: (Any?) -> Any?) =
        data.observe(viewLifecycleOwner, Observer<Any?> { handler(it) })

    /** The back press goes to VideoRoomBackCallback while the view exists (the dispatcher drops it with the view). */
    private fun registerBackCallback() {
        val callback = VideoRoomBackCallback(this)
        callback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.like -> likeRoom()
            R.id.giftView -> openGiftPanel()
        }
    }

    /** Runs block once the fragment is resumed, suspending it while paused. */
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { lifecycle.whenResumed(block) }

    fun launchScoped(repeatWhenResumed: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        launch(repeatWhenResumed, block)

    /** Runs block with the room once the view model's pending room load is done (startLive, startSandbox). */
    internal suspend fun runWhenBound(block: suspend (Room?) -> Unit) = block(viewModel.getActiveRoom())

    // Blocks handed to launchWhenResumed by the room event handlers of this package.
    fun onInvitedYou(info: ChatParticipant): suspend CoroutineScope.() -> Unit = { showInviteDialog(info) }

    fun onNotification(message: String): suspend CoroutineScope.() -> Unit = { showNotification(message) }

    fun onJoinedLiveNotification(message: String): suspend CoroutineScope.() -> Unit =
        { showJoinedLiveNotification(message) }

    fun onPermissionsError(message: String): suspend CoroutineScope.() -> Unit =
        { PermissionsErrorLambda(this@VideoRoomFragment, message).invoke() }

    fun onRemovedLiveNotification(message: String): suspend CoroutineScope.() -> Unit =
        { RemovedLiveNotificationLambda(this@VideoRoomFragment, message).invoke() }

    fun onSuccessfulAction(message: String): suspend CoroutineScope.() -> Unit =
        { SuccessfulActionLambda(this@VideoRoomFragment, message).invoke() }

    /**
     * Pops to the room, closes the host's PiP window and puts ObteVanFragment with the message
     * over the room.
     */
    fun showAlert(message: String) {
        hideKeyboard()
        popBackStack()
        callbacks.dismiss()
        val fragment = ObteVanFragment()
        fragment.arguments = ObteVanFragmentArgs.Builder(message).build().toBundle()
        binding.effectContainer.visibility = View.VISIBLE
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            replace(R.id.effectContainer, fragment)
        }
    }

    /** Unlike showAlert, only the message is shown, at once, resumed or not. */
    fun showAlertFragment(message: String) {
        showNotification(message)
    }

    /** Dialogs shown over the room are popped; a failing controller is ignored. */
    fun popBackStack() {
        runCatching {
            controllerOf(this).popBackStack(R.id.videoRoomFragment, false)
        }
    }

    /** Closes what is open over the room, so that an alert about the room is seen. */
    fun dismissOverlays() {
        hideKeyboard()
        popBackStack()
        liveExitDialog?.dismissAllowingStateLoss()
        liveExitDialog = null
    }

    /** On stage the speaker table shows; off stage the host's stream plays. */
    fun updatePlayers(isOnStage: Boolean) {
        binding.speakerFrame.visibility = if (isOnStage) View.VISIBLE else View.GONE
        binding.playerContainer.visibility = if (isOnStage) View.GONE else View.VISIBLE
    }

    fun updateBattleViews(inBattle: Boolean, battle: Battle?) {
        this.battle = battle
        battlePlayersView.visibility = if (inBattle) View.VISIBLE else View.GONE
        binding.speakerContainer.visibility = if (inBattle) View.GONE else View.VISIBLE
    }

    fun refreshBattleLayout() {
        updateBattleViews(battle != null, battle)
        binding.executePendingBindings()
    }

    fun showSoloPreview() {
        updateBattleViews(false, null)
        battleAudienceView.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        updatePlayers(false)
    }

    /**
     * The result dialog gets our share of the two sides' points (the last two scores when the pair holds none); equal
     * scores are a draw. For example 30 against 10 is a 75 percent win.
     */
    fun showBattleResult(result: Pair<*, *>) {
        val mine = (result.first as? BattlePoints)?.score ?: viewModel.battleScoreA
        val theirs = (result.second as? BattlePoints)?.score ?: viewModel.battleScoreB
        val total = mine + theirs
        val percentage = if (total == 0) 50 else mine * 100 / total
        val status = when {
            mine > theirs -> BattleResultStatus.WIN
            mine < theirs -> BattleResultStatus.LOSE
            else -> BattleResultStatus.DRAW
        }
        navigateToDialog(VideoRoomToBattleResultDirections(percentage, status))
    }

    fun showBattleMatchFailed() {
        popBackStack()
        binding.errorView.visibility = View.VISIBLE
    }

    /** A battle dialog's outcome: an accepted invite redraws the battle layout, a dismissed battle goes back to the solo preview. */
    override fun handleBattleEvent(event: BattleEvent) {
        when (event) {
            BattleEvent.InviteAccepted -> refreshBattleLayout()
            BattleEvent.BattleDismissed -> showSoloPreview()
        }
    }

    /** A declined or expired invitation: the pairing view follows the pairing state back to its screen. */
    override fun onInviteDeclined() {
        battleController.updatePairingView()
    }

    override fun onInviteExpired() {
        battleController.updatePairingView()
    }

    override fun onMatchExpired() {
        showBattleMatchFailed()
    }

    /** Opens the invitation to battle the given member, as this room's own battle member. */
    override fun showPrinoTro(member: BattleMember) {
        val me = battle?.let { if (it.owner.memberId == participant.memberId) it.owner else it.participant } ?: return
        navigateToDialog(VideoRoomToPrinoTroDirections(member, me))
    }

    override fun onMemberSelected(member: RoomMember) {
        openMemberDetails(member)
    }

    // The chat's other actions: the room takes none of them.
    override fun onMessageAction(giftRequest: GiftRequest) {}
    override fun onMessageDeleted(roomMessage: RoomMessage) {}
    override fun onMessageIdChanged(str: String) {}
    override fun onMessageLongClick(view: View, roomMessage: RoomMessage) {}
    override fun onMessagePinned(roomMessage: RoomMessage) {}
    override fun onReplyTo(roomMessage: RoomMessage) {}
    override fun onRetry() {}

    fun onBattleJoined(battle: Battle) {
        launchScoped(false) { onBattleStarted(battle) }
    }

    /** Each pairing state has its own way out: a pending, matching or invited battle is cancelled, a running one ended. */
    fun confirmBattleExit() {
        val action: () -> Unit = when ((viewModel.battleManager as BattleManager).pairingState) {
            is BattlePairingState.Pending -> VideoRoomFragmentConfirmBattleExitAction1(viewModel)
            is BattlePairingState.Matching -> VideoRoomFragmentConfirmBattleExitAction2(viewModel)
            is BattlePairingState.Invited -> VideoRoomFragmentConfirmBattleExitAction3(viewModel)
            else -> VideoRoomFragmentConfirmBattleExitAction4(viewModel)
        }
        action()
    }

    /** Leaves a live that has not started: back to the sandbox preview. */
    fun resetLiveState() {
        viewModel.pageModeLiveData.value = RoomLivePageMode.Sandbox
        binding.startOverlay.alpha = 1f
    }

    fun cancelPendingLive() {
        viewModel.cancelPendingBattle()
        resetLiveState()
    }

    fun leave() {
        leaveRoom(true)
    }

    fun leaveRoom(finish: Boolean) {
        launchScoped(false) {
            viewModel.leaveRoom()
            if (finish) activity?.finish()
        }
    }

    /** Joins the room again from the join config it was opened with. */
    fun reloadRoom() {
        val config = viewModel.joinConfig ?: return
        launchScoped(false) { startLive(config, false) }
    }

    fun openRoom(roomId: String) {
        this.roomId = roomId
        viewModel.join(roomId, JoinRoomExtra.Nothing)
    }

    override fun toggleCameraPreview() {
        binding.nudgeBinding.cameraButton.performClick()
    }

    override fun toggleMute() {
        launchScoped(false) { viewModel.toggleMuteState() }
    }

    override fun followRoom() {
        launchScoped(false) { followOwner(viewModel) }
    }

    /** The top bar's member list: the members dialog (VideoRoomFragmentOnMemberList). */
    override fun showMemberList() = openMemberList()

    /** The owner's details, looked up by the room (OwnerDetailsLambda). */
    override fun showOwnerProfile(owner: RoomOwner) {
        launchScoped(false) { OwnerDetailsLambda(this@VideoRoomFragment)() }
    }

    /** The top bar's back button goes the back press's way (VideoRoomBackCallback). */
    override fun onBackRequested() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /** The chat's dismissal and its sent message (ChatEventListener, which ActionSource extends). */
    override fun onDismiss() = hideKeyboard()

    override fun sendMessage(message: String) {
        launchScoped(false) { viewModel.sendComment(message) }
    }

    fun likeRoom() {
        launchScoped(false) { viewModel.like() }
    }

    fun openGiftPanel() {
        navigateToDialog(VideoRoomToGiftsDirections(participant.userId))
    }

    /** The one-click dialog's send (it tells the resumed listener among its host's fragments): the quick gift goes to the owner. */
    override fun onGiftSent(asset: RoomAsset) {
        launchScoped(false) { viewModel.sendQuickGift(requireActivity(), asset) }
    }

    fun openDiamondPurchase(nudge: RoomDiamondsNudge) {
        OpenDiamondStoreLambda(viewModel.pageModeLiveData.value == RoomLivePageMode.Live, this).invoke()
    }

    fun showOwnerDetails(owner: ChatParticipant) {
        openMemberDetails(owner)
    }

    /** The prompt and the members dialog both ask the view model for the share sheet. */
    @JvmOverloads
    fun openShareSheet(fromPrompt: Boolean = false) {
        viewModel.shareEvent.value = Unit
    }

    /** The top bar's viewer, owner, page mode, room name and viewers: the joined room's, else the room it was opened with. */
    fun updateTopBar() {
        val room = viewModel.currentRoom()
        val opened = navArgs.config.room
        topBar.member = viewModel.myParticipant
        topBar.setRoomOwner(room?.owner ?: opened?.owner)
        topBar.setUserRole(viewModel.isHost)
        topBar.setMode(viewModel.pageModeLiveData.value)
        topBar.setRoomName(room?.name ?: opened?.name)
        topBar.setNoOfViewers((room?.membersCount ?: opened?.membersCount)?.toString())
    }

    /** The room's share sheet with its share text (as the audio room's showShareDialog builds it). */
    fun showShareDialog() {
        val name = viewModel.currentRoom()?.name ?: navArgs.config.room?.name ?: return
        val text = getString(R.string.share_text, name)
        val dialog = RoomShareDialog().apply { shareText = text }
        dialog.show(childFragmentManager, RoomShareDialog::class.java.simpleName)
    }

    /** Without a member the member list opens; with one, the gifts dialog for that member. */
    fun openMemberActions(member: ChatParticipant?) {
        if (member == null) {
            showMemberList()
        } else {
            val directions = VideoRoomToGiftsDirections(participant.userId)
            directions.arguments["selectedMember"] = member
            navigateToDialog(directions)
        }
    }

    /** The session-end screen over the room, for the host with its earnings. */
    fun showLanvaFen(isHost: Boolean, end: Pair<*, *>) {
        val config = viewModel.joinConfig ?: return
        hideKeyboard()
        popBackStack()
        callbacks.dismiss()
        val fragment = LanvaFenSessionFragment()
        // LanvaFenArgs holds member, room, config and message; the session screen reads no host flag.
        fragment.arguments = LanvaFenArgs(
            hashMapOf("message" to "", "config" to config, "room" to end.first as Room?, "member" to end.second as ChatParticipant?)
        ).toBundle()
        binding.effectContainer.visibility = View.VISIBLE
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            replace(R.id.effectContainer, fragment)
        }
    }

    fun showJoinLiveIn() {
        launchScoped(false) { showJoinLive() }
    }

    /** Reporting a message reports its author as a member of this video room. */
    fun reportMessage(message: RoomMessage) {
        val argument = ReportCategoryArguments(message.header.author.userId, RoomReportType.Member, RoomMediaType.Video)
        navigateToDialog(OpenRoomReportAction(argument))
    }

    fun pinMessage(message: RoomMessage) {
        launchScoped(false) { viewModel.pinRoomMessage(message) }
    }

    fun removeMessage(message: RoomMessage) {
        launchScoped(false) { viewModel.removeRoomMessage(message) }
    }

    /** Keeps only the player in view, ready for the host's picture-in-picture window. */
    fun prepareForPip() {
        binding.overlayLayout.visibility = View.GONE
        binding.bottomBar.visibility = View.GONE
    }

    fun updatePipRect() {
        launchScoped(false) { updatePipRect(AppUtils.isInPictureInPictureMode(this@VideoRoomFragment)) }
    }

    fun setupBattleSession(battle: Battle) {
        updateBattleViews(true, battle)
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.bindAttributes(battle.attributes)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: VideoRoomFragment): LiveRoomBinding = fragment.binding

        /** The player's area in screen coordinates, the part kept in picture-in-picture. */
        @JvmStatic
        fun getPipBounds(fragment: VideoRoomFragment): Rect =
            Rect().also { fragment.binding.playerContainer.getGlobalVisibleRect(it) }
    }
}
