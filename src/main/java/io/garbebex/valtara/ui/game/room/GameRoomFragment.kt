/*
 * Runs a live game room screen: onViewCreated binds the layout, subscribes to the view model's
 * LiveData streams on the view lifecycle, binds the chat service and only after that job completes
 * starts the live session, unless the saved state says the session already ended. Once a game
 * session exists, setupGameRoom wires the scene view, the messages list and the seat table, which
 * becomes a horizontal row for public games and a span grid otherwise. The many listener overrides
 * turn seat, member, gift, dialog and button events into view-model calls or navigation. roomId,
 * backPressedCallback and the view model's pendingGiftRequest are shared state, and leaveGame
 * disconnects before resetGameState puts them back to idle values. End and alert screens replace
 * the child fragment in bottomFrame.
 */
package io.garbebex.valtara.ui.game.room

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ViewCallback
import actions.MemberActionCallback
import app.delegate.DelegateListAdapter as MultiTypeAdapter
import animators.FadeItemAnimator
import camera.CameraPermissionDialog
import announcement.AnnouncementListener as ChatActionListener
import com.google.android.material.snackbar.Snackbar
import common.ViewHandler
import app.databinding3.GameRoomBinding3
import app.selection.SpacingItemDecoration
import app.dialogs.DialogResultListener
import app.support.utils.AppUtils
import app.support.utils.AppUtils.Companion.hideKeyboard
import app.support.utils.AppUtils.Companion.isInPictureInPictureMode
import fragmentutils.navigateTo
import fragmentutils.navigateToDialog
import gamemessages.GameMessagesListener
import app.ui.gamemessages.GameMessageClickListener as MessagesClickListener
import app.ui.gamemessages.GameMessageCallbacks as MessagesViewCallback
import gameroom.CameraPermissionAction
import app.game.room.GameRoomCallback
import gameroom.GameRoomCallbacks
import app.game.room.GameRoomFragmentArgs
import gameroom.GameRoomHost
import host.HostFragment
import gameroom.GameRoomListener
import app.game.room.GameRoomObserver
import app.di9.GiftDialogListener
import app.dispatch.ActionDispatcher as InsetsListener
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.HolderSize
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment
import io.garbebex.valtara.ui.game.room.seats.SeatsExpanderView
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.game.GameType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.launch
import members.MemberActionListener
import navigation.ActionCylaRaInviteUserDialog
import app.liveroom.navargs.GiftsDialogArgs as ActionEditUser
import app.liveroom.navargs.ImagedConfirmationDialogArgs as ActionReportMember
import app.liveroom.navargs.ActionCylaRaInviteUserDialogAction as GameRoomAction
import app.liveroom.navargs.RoomControlCallback as LiveRoomHost
import notices.NoticeAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.audio2.ClickDebouncer as GameRoomPermission
import app.valtara.chat.ClickCallbacks as PrivateMemberHolderFactory
import app.seat.CallbackHolder as PrivateSeatHolderFactory
import seatgrid.SeatSpanSizeLookup
import profile.ProfileActionListener
import publicmembers.PublicMemberHolderFactory
import app.room.seat.DependencyHolder as PublicSeatHolderFactory
import app.members2.MemberListAdapter as PublicSeatDelegate
import roomactions.RoomActionListener
import app.obtevan.ObteVanFragmentArgs
import app.obtevan.RoomActionsFragment as RoomBackPressedCallbackFragment
import app.lanvafen.LanvaFenListener
import app.lanvafen.LanvaFenArgs
import app.ui.support.DelegatingHandler as SeatBackgroundRenderer
import seateffects.SeatEffectsRenderer
import app.valtara.seats.SeatEditListener as SeatActionListener
import store.StoreListener
import app.chat.ui.ChatActions as GameMessageHolderFactory
import app.ui.chat.MessageAdapter as GameMessageDelegate
import callbacks.ValueCallback2
import app.holders.WindowFlags as GameRoomLifecycleObserver
import app.valtara.assets.RoomAssetEventBus as GameRoomChatPresenter
import navigation.ProfileOpener as ProfileNavigation
import viewext.setupInsets
import layouttransitions.collectLayoutTransitions

/**
 * One fragment is the handler for every interface listed here, so the interface methods below all
 * act on the same view model and binding; several are empty because this screen does nothing for
 * them.
 */
class GameRoomFragment :
    LiveBaseFragment<GameRoomBinding3>(2131558680),
    View.OnClickListener,
    RoomActionListener,
    MemberActionListener,
    StoreListener,
    SeatActionListener,
    GiftDialogListener,
    ProfileActionListener,
    ChatActionListener,
    DialogResultListener,
    LanvaFenListener,
    GameRoomCallbacks,
    GameRoomHost,
    GameMessagesListener,
    GameRoomListener,
    MemberActionCallback,
    HostFragment {

    /**
     * Set by joinToRoomInternal, cleared by resetGameState, and filled from the current room by
     * setupGameRoom only while it is still null.
     */
    var roomId: String? = null
    var pendingRequestCode: Int = 0
    /**
     * Kept so resetGameState can disable the callback that setupBackNavigation registered, without
     * unregistering it.
     */
    var backPressedCallback: RoomBackPressedCallback? = null
    var joinInteractor: io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinFragment? = null
    internal var joinPresenter: io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment? = null

    // The fragment is the ArgsHolder (activity-result caller) Koin's builder hands to the PermissionRequester; lifecycleScope
    // is the CoroutineScope the reward gifts' manager and mining repository (WalletModule) ask for.
    val viewModel: GameRoomViewModel by viewModel { parametersOf(this, lifecycleScope) }
    private val args: GameRoomFragmentArgs by navArgs()
    private val permissionManager: GameRoomPermission by inject()
    private val lifecycleObserver: GameRoomLifecycleObserver by inject()
    val chatPresenter: GameRoomChatPresenter by inject()
    private val effectsManager: EffectsManager by inject()
    private val profileNavigator: ProfileNavigation by inject()
    val connectionManager: ConnectionStateController by inject()
    private val lazyStoreHelper = lazy { StoreLifecycleHelper(this, viewModel) }
    val pendingActions = ArrayList<NotificationDialog>()

    // Waits until the view model is bound, then hands the bound result to the block.
    suspend fun doAfterBound(block: suspend (Any?) -> Unit) {
        // The block receives exactly what getActiveRoom returns and runs only after that call has
        // returned, so the caller stays suspended for as long as the view model does.
        val bound = viewModel.getActiveRoom()
        block(bound)
    }

    suspend fun joinToRoomInternal(roomId: String, extra: JoinRoomExtra) {
        // roomId is stored before the suspending calls, so it is already set while the join is
        // still in progress; prepareJoin then runs before join, in that order.
        this.roomId = roomId
        viewModel.prepareJoin()
        viewModel.join(lifecycleScope, roomId, extra)
    }

    fun showMessage(message: String, withIcon: Boolean) {
        // The icon variant differs only by the iconRes argument; the dialog is built at once and
        // shown from a coroutine on lifecycleScope, so nothing is shown after that scope is
        // cancelled on destroy.
        val dialog: NotificationDialog = if (withIcon) {
            NotificationDialogFactory.create(message, iconRes = 2131231920)
        } else {
            NotificationDialogFactory.create(message)
        }
        lifecycleScope.launch {
            showNotification(dialog)
        }
    }

    override fun onReactionClick(reaction: String) {}

    fun getGameParentFragment(): LiveRoomHost? {
        // Walks the fragments AppUtils.collectFragments returns for this fragment and its parent,
        // keeps those that implement LiveRoomHost and are currently resumed, and returns the first
        // in that order, or null when none qualifies.
        val hosts = ArrayList<LiveRoomHost>()
        for (fragment in AppUtils.collectFragments(this, parentFragment)) {
            val host = fragment as? LiveRoomHost
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        return hosts.firstOrNull()
    }

    fun getVideoBounds(): Rect {
        // The rectangle is in window coordinates from getGlobalVisibleRect; resetGameState,
        // setupGameRoom and onResume hand it to callbacks.onSystemInsetsChanged.
        val bounds = Rect()
        binding!!.sceneView.getGlobalVisibleRect(bounds)
        return bounds
    }

    override fun onAllLockedChanged(locked: Boolean) {
        // The lock change runs in a coroutine, so this listener returns before the view model has
        // finished.
        lifecycleScope.launch { viewModel.lockAllSeats(locked) }
    }

    /**
     * Exposes the same view model under the host interface's name; audioViewModel and viewModel
     * are one object.
     */
    override val audioViewModel: GameRoomViewModel
        get() = viewModel

    fun resetGameState() {
        // Runs in this order: the callbacks get the current video bounds, the back callback is
        // disabled so back presses fall through to the dispatcher's other callbacks, and roomId is
        // cleared.
        callbacks.onSystemInsetsChanged(false, getVideoBounds())
        backPressedCallback?.isEnabled = false
        roomId = null

        // Puts the room's view-model state back to empty: no pending gift, three empty seat lists,
        // no seat updates and the Idle page mode; observers of playerSeats and seatUpdates receive
        // these empty values.
        audioViewModel.apply {
            pendingGiftRequest = null
            playerSeats.value = Triple(emptyList(), emptyList(), emptyList())
            seatUpdates.value = emptyList()
            livePageMode.value = RoomLivePageMode.Idle
        }

        // The scene view drops its video views and the members callback setupGameRoom installed,
        // so it no longer calls back into this fragment.
        binding!!.sceneView.apply {
            videoViews.clear()
            membersCallback = null
        }

        // Only in picture-in-picture mode are the callbacks dismissed.
        if (isInPictureInPictureMode(this)) {
            callbacks.dismiss()
        }

        // The resumed parent host, if there is one, has its audio unmuted.
        getGameParentFragment()?.setAudioMuted(false)
    }

    fun leaveGame() {
        // The session is disconnected first, then the connection manager's dialog is switched off,
        // then resetGameState clears the screen state.
        viewModel.gameUseCase.disconnect()
        connectionManager.setDialogEnabled(false)
        resetGameState()
    }

    /**
     * Back pressed while leaving (HandleBackPressedLambda): [action] is the room's leave
     * (LeaveRoomAction case 0: leaveGame, or the confirmation first). GUESS: nothing else runs here.
     */
    fun leaveRoom(action: () -> Unit) = action()

    /**
     * The room was closed (GameRoomObserver case 1): leaves the game, and with [finish] closes the activity too. GUESS from the
     * name: the sessionClosed observer (GameRoomObserver case 6) does the same leave and closes the activity once paused.
     */
    fun handleRoomClosed(finish: Boolean) {
        leaveGame()
        if (finish) activity?.finish()
    }

    fun leaveWithNotice() {
        // Same leave as leaveGame, followed by a notice dialog built with NoticeAction(0) as its
        // dismiss action and shown on lifecycleScope.
        leaveGame()
        connectionManager.setDialogEnabled(false)
        val message = getString(2132017614)
        val dialog = NotificationDialogFactory.create(message, onDismiss = NoticeAction(0))
        lifecycleScope.launch {
            showNotification(dialog)
        }
    }

    fun setupGameRoom() {
        // The game use case is cast to GameSessionManagerImpl to read currentSession; the scene,
        // messages and ratio setup run only when a session exists, while the seat table below is
        // set up either way.
        val session = (viewModel.gameUseCase as GameSessionManagerImpl).currentSession
        if (session != null) {
            val gameView = binding!!.sceneView
            gameView.session = session
            gameView.membersCallback = ConfigureGameViewCallback(this)

            val gameName = (viewModel.gameUseCase as GameSessionManagerImpl).currentSession?.name
            // The container's aspect ratio comes from the session name's ordinal: ordinal 0 gives
            // 1f, ordinal 1 gives 0.8f, a null name gives 0f, and any other ordinal throws
            // NoWhenBranchMatchedException.
            val ratio = when (gameName?.ordinal) {
                null -> 0f
                0 -> 1f
                1 -> 0.8f
                else -> throw NoWhenBranchMatchedException()
            }
            val sceneBinding = binding!!.sceneView.binding
            ConstraintSet().apply {
                clone(sceneBinding.gameContainer)
                // The ratio becomes a "W:H" string over 100, e.g. 0.8f gives (0.8 * 100).toInt() =
                // 80 and so "80:100", and 1f gives "100:100"; clone copies the current constraints
                // so applyTo writes back only this changed ratio.
                setDimensionRatio(2131363043, "${(ratio * 100).toInt()}:100")
                applyTo(sceneBinding.gameContainer)
            }

            val messagesView = binding!!.messagesView
            // One holder factory is registered for two view types, the delegate's secondType and
            // type 0, so both kinds of message rows are built by the same factory with the same
            // click callback and handler.
            val messageDelegate = GameMessageDelegate(0)
            val messagesAdapter = MultiTypeAdapter(messageDelegate)
            val messageFactory = GameMessageHolderFactory()
            messageFactory.clickCallback = { MessagesViewCallback(messagesView, 0)(it) }
            messageFactory.handler = ViewCallback(messagesView, 4)
            messagesAdapter.registerItem(messageFactory, messageDelegate.secondType)
            messagesAdapter.registerItem(messageFactory, 0)
            val messagesBinding = messagesView.binding
            messagesBinding.recyclerView.adapter = messagesAdapter
            // A fresh adapter, vertical layout manager and fade animator replace whatever the list
            // had before.
            val layoutManager = LinearLayoutManager(messagesView.context, RecyclerView.VERTICAL, false)
            val messagesList = messagesBinding.recyclerView
            messagesList.layoutManager = layoutManager
            messagesList.itemAnimator = FadeItemAnimator(1)
            // The list state holder is attached with the messages view's callback of kind 1, and
            // the three icons get the same click listener class with kinds 2, 0 and 1.
            messagesView.stateHolder.attach(messagesList) { MessagesViewCallback(messagesView, 1)(it) }
            messagesBinding.rightIcon.setOnClickListener(MessagesClickListener(messagesView, 2))
            messagesBinding.scrollDownView.setOnClickListener(MessagesClickListener(messagesView, 0))
            messagesBinding.leftIcon.setOnClickListener(MessagesClickListener(messagesView, 1))
            binding!!.messagesView.setListener(this)
            // Set up again on each room update, the list's new adapter takes the messages so far.
            viewModel.gameMessages.value?.let(AttachViewModelCallback3(this))
        }

        // With no session the table falls back to the PRIVATE layout.
        val gameType = (viewModel.gameUseCase as GameSessionManagerImpl).currentSession?.type ?: GameType.PRIVATE
        val ownerSession = (viewModel.gameUseCase as GameSessionManagerImpl).currentSession
        // isOwner is used only by the private grid's background renderer, and ownerId by the
        // effects renderers of both layouts.
        val isOwner = ownerSession?.owner?.userId == viewModel.currentParticipant().userId
        val ownerId = (viewModel.gameUseCase as GameSessionManagerImpl).currentSession?.owner?.userId ?: ""
        val myUserId = viewModel.currentParticipant().userId
        // onSeatClick and onToggleMic are bound to this fragment; the object wrappers below cast
        // their argument to RoomSeat or RoomMember before calling through.
        val onSeatClick = SeatClickedReference(this)
        val onEditUser = ::openEditUser
        // The seat and member holders take ValueCallback2 handlers.
        val seatClick = object : ValueCallback2 { override fun invoke(p1: Any?): Any? = onSeatClick(p1 as RoomSeat) }
        val editUserClick = object : ValueCallback2 { override fun invoke(p1: Any?): Any? = openEditUser(p1 as RoomMember) }
        val onToggleMic = ToggleMuteReference(this)

        val seatTable = binding!!.seatTable
        // gameType and myUserId are set on the table before its adapter, and applyGameType is
        // called last in each branch once the list is wired.
        seatTable.gameType = gameType
        seatTable.myUserId = myUserId
        when (gameType) {
            GameType.PUBLIC -> {
                // Public games get a horizontal row where seats and members share one adapter, the
                // member factory taking the mic toggle and member tap callbacks.
                val seatDelegate = PublicSeatDelegate(effectsManager, ownerId)
                val seatAdapter = MultiTypeAdapter(seatDelegate)
                seatAdapter.registerItem(PublicSeatHolderFactory(seatClick), seatDelegate.viewType)
                val memberFactory = PublicMemberHolderFactory()
                memberFactory.onMicClick = onToggleMic
                memberFactory.onMemberClick = onEditUser
                seatAdapter.registerItem(memberFactory, 0)
                val layoutManager = LinearLayoutManager(seatTable.context, RecyclerView.HORIZONTAL, false)
                val seatsList = seatTable.binding.recyclerView
                // Five seats share the list width.
                val itemSpacing = ((seatsList.measuredWidth -
                    seatTable.resources.getDimensionPixelSize(2131165267)).toFloat() / 5 -
                    seatTable.resources.getDimensionPixelOffset(2131165779)).toInt()
                // A negative result, such as in the unmeasured case, is clamped to 0.
                val spacing = if (itemSpacing < 0) 0 else itemSpacing
                val edgeOffset = seatTable.resources.getDimensionPixelOffset(2131165195)
                // Set up again on each room update, the row's earlier spacing gives way to this one.
                (seatsList.itemDecorationCount - 1 downTo 0).map(seatsList::getItemDecorationAt).filterIsInstance<SpacingItemDecoration>().forEach(seatsList::removeItemDecoration)
                seatsList.addItemDecoration(SpacingItemDecoration(spacing, edgeOffset, 1))
                // The layout manager is set before the adapter.
                seatsList.itemAnimator = FadeItemAnimator(0)
                seatsList.layoutManager = layoutManager
                seatsList.adapter = seatAdapter
                seatTable.applyGameType(GameType.PUBLIC)
            }
            else -> {
                // Other game types use the table's own seatConfig as delegate; its actions and
                // roleBinder are replaced here and reset in onDestroyView.
                val effectsRenderer = SeatEffectsRenderer(effectsManager, ownerId)
                val backgroundRenderer = SeatBackgroundRenderer(seatTable.context, isOwner, 1)
                val seatDelegate = seatTable.seatConfig
                seatDelegate.actions = backgroundRenderer
                seatDelegate.roleBinder = effectsRenderer
                val seatAdapter = MultiTypeAdapter(seatDelegate)
                seatAdapter.registerItem(PrivateSeatHolderFactory(object : app.callback.ValueCallback2 { override fun invoke(p1: Any?): Any? = onSeatClick(p1 as RoomSeat) }), seatDelegate.speakerViewType)
                seatAdapter.registerItem(PrivateMemberHolderFactory(null, editUserClick), 0)
                // The grid's span count and each item's span come from SeatSpanSizeLookup over
                // this adapter at Medium holder size, and the lookup is assigned to the same
                // layout manager it sized.
                val spanSizeLookup = SeatSpanSizeLookup(seatAdapter, HolderSize.Medium)
                val layoutManager = GridLayoutManager(seatTable.context, spanSizeLookup.getSpanCount())
                layoutManager.spanSizeLookup = spanSizeLookup
                seatTable.binding.recyclerView.itemAnimator = FadeItemAnimator(0)
                val seatsList = seatTable.binding.recyclerView
                seatsList.layoutManager = layoutManager
                seatsList.adapter = seatAdapter
                seatTable.applyGameType(GameType.PRIVATE)
            }
        }
        // The seats already posted fill the table's new adapter.
        viewModel.playerSeats.value?.let(GameRoomFragmentAttachViewModel2(this))

        val seatsExpander = binding!!.seatsExpander
        // The expander starts Expanded on each setup with GameRoomObserver kind 4 as its listener,
        // and update() applies that state; onDestroyView clears this listener.
        seatsExpander.state = SeatsExpanderView.State.Expanded
        seatsExpander.listener = GameRoomObserver(this, 4)
        seatsExpander.update()

        launch(false) {
            // trySeatIfGameOwner runs in a coroutine started by the launch helper with false.
            trySeatIfGameOwner()
        }

        // The bounds are read after the scene and seats have been wired.
        val bounds = getVideoBounds()
        viewModel.currentRoom()?.toRoomShort()
        callbacks.onSystemInsetsChanged(false, bounds)

        // A roomId already set by joinToRoomInternal is kept; only a null one is taken from the
        // current room.
        if (roomId == null) {
            roomId = viewModel.currentRoom()?.id
        }
        // onViewCreated sets the root's alpha to 0, so the screen stays invisible until this 150
        // ms fade-in at the end of the setup.
        ViewCompat.animate(binding!!.root).alpha(1.0f).setDuration(150L)
        // lifecycleObserver.clearSecureFlag is given this fragment once setup is done.
        lifecycleObserver.clearSecureFlag(this)
    }

    override fun onParticipantClicked(chatParticipant: ChatParticipant) {
        activity?.let { profileNavigator.openUserProfile(it, chatParticipant.userId) }
    }

    fun showLanvaFen(config: RoomJoinConfig, pair: Pair<Room, ChatParticipant>?) {
        // Clears the keyboard and any destination above the room, dismisses the callbacks, then
        // shows LanvaFenSessionFragment in bottomFrame; a null pair passes null for both room and
        // member.
        hideKeyboard(this)
        popBackToRoom()
        callbacks.dismiss()
        val message = getString(2132018292)
        val fragment = LanvaFenSessionFragment()
        fragment.arguments = LanvaFenArgs.Builder(message, config)
            .setRoom(pair?.first)
            .setMember(pair?.second)
            .build()
            .toBundle()
        binding!!.bottomFrame.visibility = View.VISIBLE
        // commitAllowingStateLoss lets the transaction run after the fragment's state has been
        // saved, where commit would throw; the slide animations apply to enter and exit only, not
        // to pop.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            .replace(R.id.bottomFrame, fragment, null)
            .commitAllowingStateLoss()
    }

    override fun onDimToggled(fromGift: Boolean) {
        lifecycleScope.launch {
            // OpenDiamondStoreLambda receives fromGift and this fragment and is invoked with the
            // coroutine's scope.
            OpenDiamondStoreLambda(fromGift, this@GameRoomFragment)(this)
        }
    }

    fun sendComment(comment: String) {
        lifecycleScope.launch { viewModel.sendComment(comment) }
    }

    fun openDirectMessage(member: RoomMember) {
        // navigateTo gets the member together with the current participant.
        val participant = viewModel.currentParticipant()
        navigateTo(this, ActionCylaRaInviteUserDialog(member, participant))
    }

    fun openEditUser(member: RoomMember) {
        // Without a current room nothing opens; the member goes under "selectedMember" in the
        // action's arguments, the same key openGiftCenter uses.
        if (viewModel.currentRoom() != null) {
            val userId = viewModel.currentParticipant().userId
            val action = ActionEditUser(userId)
            action.arguments.put("selectedMember", member)
            navigateToDialog(action)
        }
    }

    fun popBackToRoom() {
        // runCatching swallows any exception from findNavController or popBackStack, such as the
        // IllegalStateException findNavController throws when no NavController is found; inclusive
        // false keeps the target destination on the stack.
        runCatching {
            findNavController().popBackStack(2131363549, false)
        }
    }

    /**
     * This follows the same sequence as showLanvaFen, but shows an alert screen in the child
     * container.
     */
    override fun onAlert(message: String) {
        hideKeyboard(this)
        popBackToRoom()
        callbacks.dismiss()
        val fragment = ObteVanFragment()
        fragment.arguments = ObteVanFragmentArgs.Builder(message).build().toBundle()
        binding!!.bottomFrame.visibility = View.VISIBLE
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            .replace(R.id.bottomFrame, fragment, null)
            .commitAllowingStateLoss()
    }

    fun showSnackbar(isVisible: Boolean) {
        // The anchor keeps the snackbar above the chat bubble icon in the bottom bar.
        val message = if (isVisible) getString(2132017487) else getString(2132017486)
        Snackbar.make(binding!!.bottomBar, message, Snackbar.LENGTH_SHORT)
            .setAnchorView(binding!!.bottomBar.chatMessageBubbleIcon)
            .show()
    }

    fun checkCameraPermissionAndStart() {
        // Does nothing when the fragment is not attached to an activity.
        val activity = activity ?: return
        val onCancelled = GameRoomCallback(this, 0)
        val startCamera = CameraToggleAction(this)
        // The same cancel callback serves as the dialog's deny handler and is passed into the
        // allow action; when no request is needed the camera starts at once.
        if (viewModel.shouldRequestCameraPermission(activity)) {
            val dialog = CameraPermissionDialog()
            dialog.onAllow = CameraPermissionAction(this, activity, startCamera, onCancelled, 0)
            dialog.onDeny = onCancelled
            dialog.show(childFragmentManager, "CAMERA_DIALOG_PERMISSION_TAG")
        } else {
            startCamera.invoke()
        }
    }

    override fun onConfirm() {
        val audioViewModel = this.audioViewModel
        // Only a pending gift request posts giftConfirmEvent, which onViewCreated observes through
        // GameRoomObserver kind 1.
        if (audioViewModel.pendingGiftRequest != null) {
            audioViewModel.giftConfirmEvent.value = Unit
        }
    }

    override fun onDismiss() {
        val activity = requireActivity()
        // The pending request is sent with true here, while onGiftSent2 sends its request with
        // false; this path does not clear the pending request.
        val request = viewModel.pendingGiftRequest
        if (request != null) {
            viewModel.sendGift(request, true, activity)
        }
    }

    override fun onSeatSelected(seat: RoomSeat) {}

    override fun onMemberMessageRequested(roomParticipant: RoomMember) {
        openEditUser(roomParticipant)
    }

    override fun onCancel() {
        // onCancel and onGiftDialogClosed both drop the pending request, so a later onConfirm
        // posts nothing.
        audioViewModel.pendingGiftRequest = null
    }

    override fun vacateSeatForMember(roomParticipant: RoomMember) {
        // Only ChatParticipant members reach vacateSeat; any other RoomMember is ignored, as in
        // reportMember.
        if (roomParticipant !is ChatParticipant) return
        viewModel.vacateSeat(roomParticipant)
    }

    override fun onGiftSent2(request: RoomGiftRequest) {
        viewModel.sendGift(request, false, requireActivity())
    }

    override fun onLanvaFen() {
        leaveGame()
    }

    override fun onMemberMuted(roomParticipant: RoomMember) {}

    override fun onMemberUnmuted(roomParticipant: RoomMember) {}

    override fun onMemberProfileClicked(roomParticipant: RoomMember) {
        activity?.let { profileNavigator.openUserProfile(it, roomParticipant.userId) }
    }

    override fun onMemberSpeaking(roomParticipant: RoomMember) {}

    override fun onMessageAction(action: String) {}

    override fun onAnnouncementSubmitted(announcement: String) {}

    override fun onParticipantInvited(chatParticipant: ChatParticipant) {
        openDirectMessage(chatParticipant)
    }

    override fun onSeatPermissionToggled(seat: RoomSeat, restricted: Boolean) {
        lifecycleScope.launch { viewModel.lockSeat(seat, restricted) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // acquireDiamondsUseCase is attached as soon as the fragment is attached, before any view
        // exists.
        viewModel.acquireDiamondsUseCase.attach(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.muteAudio -> {
                // The mute button does nothing while the connection is JOINING; otherwise the
                // toggle runs through GameRoomPermission.runDebounced with permissionManager.
                if (viewModel.connectionState.value != RoomConnectionState.JOINING) {
                    GameRoomPermission.runDebounced(permissionManager, object : functions.Provider { override fun invoke(): Any? = GameRoomCallback(this@GameRoomFragment, 1)() })
                }
            }
            R.id.leaveAudio -> {
                // Worked case: seats visible gives seats GONE and both top videos VISIBLE; seats
                // hidden gives seats VISIBLE and the videos INVISIBLE, which keeps their space in
                // the layout.
                val visible = binding!!.seatsLayout.visibility == View.VISIBLE
                binding!!.seatsLayout.visibility = if (visible) View.GONE else View.VISIBLE
                // The top videos are the two top players' views (GameSceneView: TopLeft/TopRight).
                val topVisibility = if (visible) View.VISIBLE else View.INVISIBLE
                binding!!.sceneView.binding.player3Video.visibility = topVisibility
                binding!!.sceneView.binding.player4Video.visibility = topVisibility
            }
            R.id.leave -> lifecycleScope.launch {
                // The leave button takes the same path as back, with false.
                HandleBackPressedLambda(this@GameRoomFragment, false)(this)
            }
            R.id.group_members_button, 2131363273 -> {
                // launchWhenResumed holds the members sheet until the fragment is resumed.
                lifecycleScope.launchWhenResumed {
                    OpenRoomMembersLambda(this@GameRoomFragment)(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity? = activity
        if (activity != null) {
            // Light status bars make the status-bar icons dark; applied in onCreate only when an
            // activity is attached.
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection manager is reset only when the fragment itself is destroyed, not when its
        // view is.
        connectionManager.reset()
    }

    override fun onDestroyView() {
        // The insets listener, seat renderers and expander listener set up in onViewCreated and
        // setupGameRoom are cleared before super.onDestroyView() runs.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, null)
        val seatDelegate = binding!!.seatTable.seatConfig
        seatDelegate.actions?.reset()
        seatDelegate.roleBinder?.reset()
        binding!!.seatsExpander.listener = null
        super.onDestroyView()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // micEnabled mirrors the picture-in-picture flag and invalidateAll makes the binding
        // re-evaluate; the connection dialog is off while in picture-in-picture and on again when
        // leaving it.
        binding!!.micEnabled = isInPictureInPictureMode
        binding!!.invalidateAll()
        connectionManager.setDialogEnabled(!isInPictureInPictureMode)
    }

    override fun onResume() {
        super.onResume()
        // Only with a current room are the video bounds re-sent on resume, as setupGameRoom does.
        if (viewModel.currentRoom() != null) {
            val bounds = getVideoBounds()
            viewModel.currentRoom()?.toRoomShort()
            callbacks.onSystemInsetsChanged(false, bounds)
        }
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding gets the fragment, the view model and the lifecycle owner before any
        // observer is added, so LiveData in layout expressions follows the fragment's lifecycle.
        binding!!.fragment = this
        binding!!.bindViewModel(viewModel)
        binding!!.lifecycleOwner = this
        binding!!.micEnabled = isInPictureInPictureMode(this)

        // Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed
        // and added again on the next onViewCreated; several streams share GameRoomObserver with
        // different kinds, kickedParticipant and sessionClosed both with kind 6.
        viewModel.roomAndParticipant.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 0)(it) })
        // playerSeats and gameMessages use the same handler classes that setupGameRoom applies to
        // their current values.
        viewModel.playerSeats.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel2(this)))
        viewModel.gameMessages.observe(viewLifecycleOwner, Observer(AttachViewModelCallback3(this)))
        viewModel.kickedParticipant.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 6)(it) })
        viewModel.sessionClosed.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 6)(it) })
        viewModel.opponentLeftEvent.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 7)(it) })
        viewModel.seatsReset.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 8)(it) })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel17(this)))
        viewModel.roomDetails.observe(viewLifecycleOwner, Observer { it?.let(::showInactivityFragment) })
        viewModel.userJoinedEvent.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel10(this)))
        viewModel.giftReceivedEvent.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel11(this)))
        viewModel.gameRewardEvent.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel12(this)))
        viewModel.roomJoinedEvent.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 9)(it) })
        viewModel.joinedRoomEvent.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 10)(it) })
        viewModel.roomUpdateEvent.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 11)(it) })
        viewModel.sessionState.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel16(this)))
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer(AttachViewModelCallback29(this)))
        viewModel.giftPopupEvent.observe(viewLifecycleOwner, Observer(GameRoomActionHandler(this, 1)))
        viewModel.giftConfirmEvent.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 1)(it) })
        viewModel.alertEvent.observe(viewLifecycleOwner, Observer(::onAlert))
        viewModel.successfulActionEvent.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel21(this)))
        viewModel.roomStatus.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 2)(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 3)(it) })
        viewModel.participantVolume.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel24(this)))
        viewModel.seated.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel25(this)))
        viewModel.gameEvent.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel26(this)))
        viewModel.gameLeaderboard.observe(viewLifecycleOwner, Observer(GameRoomFragmentAttachViewModel27(this)))
        viewModel.gameErrorMessage.observe(viewLifecycleOwner, Observer { it?.let(AttachViewModelCallback4(this)) })
        viewModel.sessionErrorMessage.observe(viewLifecycleOwner, Observer { it?.let(GameRoomFragmentAttachViewModel20(this)) })
        viewModel.selectedMessage.observe(viewLifecycleOwner, Observer(AttachViewModelCallback30(this)))
        viewModel.hideSeatTableEvent.observe(viewLifecycleOwner, Observer(AttachViewModelCallback31(this)))
        viewModel.selectedMember.observe(viewLifecycleOwner, Observer(::openEditUser))
        viewModel.showPrivateGameEvent.observe(viewLifecycleOwner, Observer(AttachViewModelCallback33(this)))
        viewModel.canJoinPublicGame.observe(viewLifecycleOwner, Observer(AttachViewModelCallback34(this)))
        viewModel.muteButtonVisible.observe(viewLifecycleOwner, Observer(AttachViewModelCallback35(this)))
        viewModel.showWaitListButton.observe(viewLifecycleOwner, Observer(AttachViewModelCallback36(this)))
        viewModel.giftCenterVisible.observe(viewLifecycleOwner, Observer(AttachViewModelCallback37(this)))
        viewModel.waitListCount.observe(viewLifecycleOwner, Observer(AttachViewModelCallback38(this)))
        viewModel.pendingSeatAction.observe(viewLifecycleOwner, Observer(AttachViewModelCallback39(this)))
        viewModel.connectionState.observe(viewLifecycleOwner, Observer { GameRoomObserver(this, 5)(it) })

        // With forceUpdateRequired only back navigation and the RoomBackPressedCallbackFragment
        // screen are set up; the early return skips the listeners, insets, service binding and
        // join.
        if (args.forceUpdateRequired) {
            setupBackNavigation()
            binding!!.bottomFrame.visibility = View.VISIBLE
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
                .replace(R.id.bottomFrame, RoomBackPressedCallbackFragment(), null)
                .commitAllowingStateLoss()
            return
        }

        binding!!.bottomBar.setListener(this)
        // likeView and the root each get their own insets handler; onDestroyView clears the root
        // one.
        setupInsets(binding!!.likeView, ViewHandler(11))
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, InsetsListener(this, 9))

        setupBackNavigation()

        // On timeout the connection manager runs GameRoomCallback kind 2 on this fragment.
        connectionManager.timeoutCallback = { GameRoomCallback(this, 2)() }

        // setAnimateParentHierarchy(false) keeps each LayoutTransition from animating the parents
        // of the views that change.
        for (transition in collectLayoutTransitions(binding!!.root)) {
            transition.setAnimateParentHierarchy(false)
        }
        // The root stays transparent until setupGameRoom fades it in.
        binding!!.root.alpha = 0f

        // The binding job runs on the view lifecycle scope and is kept so the join can wait for
        // it; permissionManager follows the view lifecycle and attachStoreNavJob runs on the
        // fragment's scope.
        val bound = viewLifecycleOwner.lifecycleScope.launch { bindToChatService(viewModel) }
        permissionManager.observeLifecycle(viewLifecycleOwner)
        lifecycleScope.launch {
            attachStoreNavJob()
        }

        val config = args.config
        val savedState = args.state
        // The connection dialog is enabled for the new session; leaveGame and picture-in-picture
        // turn it off.
        connectionManager.setDialogEnabled(true)

        // "liveMode" is the key onRestoreState writes; an Ended mode shows the end screen with no
        // room or member instead of joining again.
        if (savedState?.getParcelable<RoomLivePageMode>("liveMode") == RoomLivePageMode.Ended) {
            showLanvaFen(config, null)
        } else {
            // Any saved state, whatever it holds, makes startLive restore.
            val shouldRestore = savedState != null
            // The join goes through the bound room service's engine: it waits for the binding.
            lifecycleScope.launch {
                bound.join()
                startLive(config, shouldRestore)
            }
        }
    }

    override fun onGiftDialogClosed() {
        audioViewModel.pendingGiftRequest = null
    }

    override fun removeMemberFromRoom(roomParticipant: RoomMember) {
        viewModel.sendRemoveUserFromRoomCommand(roomParticipant)
    }

    override fun banParticipant(chatParticipant: ChatParticipant, unmute: Boolean) {
        // The ban runs in a coroutine, and unmute is passed straight through.
        lifecycleScope.launch { viewModel.sendBanUserFromRoomCommand(chatParticipant, unmute) }
    }

    /** The host's members sheet: a member's avatar and View open what the room opens for a member, Ban and Unban go out. */
    override fun onActionOne(participant: ChatParticipant) = openEditUser(participant)

    override fun onActionTwo(participant: ChatParticipant) = openEditUser(participant)

    /**
     * isUnbanned is inverted before passing on, so an unban sends false and a ban sends true.
     */
    override fun onBanChanged(participant: ChatParticipant, isUnbanned: Boolean) = banParticipant(participant, !isUnbanned)

    override fun onRoomVisible() {}

    override fun reportMember(roomParticipant: RoomMember) {
        if (roomParticipant !is ChatParticipant) return
        // The participant also goes into the arguments under "extra".
        val report = ActionReportMember(
            getString(2132017324),
            roomParticipant.name,
            getString(2132017323),
            getString(2132017186),
            roomParticipant.image
        ).apply { arguments.put("extra", roomParticipant) }
        navigateTo(this, report)
    }

    override fun onRestoreState(outState: Bundle?) {
        // Writes the page mode under "liveMode", the key onViewCreated reads from args.state, and
        // the join config under "joinConfig"; a null outState writes nothing.
        outState?.putParcelable("liveMode", audioViewModel.livePageMode.value as Parcelable?)
        outState?.putParcelable("joinConfig", audioViewModel.joinConfig)
    }

    override fun onSeatRemoved(socketResponse: RoomSeat) {
        // Navigates only when the current room has an id.
        audioViewModel.currentRoom()?.id?.let {
            navigateTo(this, GameRoomAction(it))
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {}

    /** The connection retry and GameRoomObserver kind 3: reconnects the game session. */
    fun refreshGame() = viewModel.reconnectGameSession()

    /** GameRoomObserver's room refresh (kinds 9-11): sets the game views up again. */
    fun refreshRoomUi() = setupGameRoom()

    /** The messages list's member tap (GameMessageCallbacks kind 0): the member's actions. */
    fun onMemberClick(member: RoomMember) = openEditUser(member)

    /** The bottom bar's wait-list button. */
    fun onWaitListClicked() {
        // The wait-list handler runs in a coroutine on lifecycleScope.
        lifecycleScope.launch { WaitListClickedLambda(this@GameRoomFragment)(this) }
    }

    /** The bottom bar's gift-centre button: the gifts dialog, [member] preselected when given (as openEditUser). */
    fun openGiftCenter(member: RoomMember?) {
        // Unlike openEditUser, this opens the dialog whether or not there is a current room.
        val action = ActionEditUser(viewModel.currentParticipant().userId)
        if (member != null) action.arguments.put("selectedMember", member)
        navigateToDialog(action)
    }

    /** The bottom bar's camera button: the camera starts after the permission check. */
    fun onCamClicked() = checkCameraPermissionAndStart()

    /** The messages input's send (GameMessageClickListener). */
    fun sendMessage(text: String) = sendComment(text)

    override fun onDialogResult(requestTag: String, data: Parcelable?) {
        // Unknown tags are ignored; the ban confirmation casts data to ChatParticipant and always
        // bans with true.
        when (requestTag) {
            "TAG_FORCE_CLOSE_CONFIRMATION" -> audioViewModel.gameRepository.close()
            "TAG_BAN_CONFIRMATION" -> banParticipant(data as ChatParticipant, true)
            "TAG_LEAVE_AUDIO_ROOMS" -> leaveGame()
        }
    }

    fun setupBackNavigation() {
        // Registered with viewLifecycleOwner, the callback is removed when the view is destroyed;
        // both branches of onViewCreated call this, and resetGameState later disables it.
        val callback = RoomBackPressedCallback(this)
        backPressedCallback = callback
        callback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }
}
