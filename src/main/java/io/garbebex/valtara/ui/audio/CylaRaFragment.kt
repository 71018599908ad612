/*
 * Runs the audio room screen. A CylaRaViewModel, built through Koin with this fragment and its
 * lifecycleScope, is bound to the layout, and each of its live events becomes a dialog, toast,
 * child screen or view update. onViewCreated wires things in a fixed order: observers, the seat
 * grid and chat list, insets, back handling, the comment box and gift views. It then restores the
 * session, shows the end screen or starts the live session. joinToRoomInternal stores roomId and
 * onRoomJoined fades the room in and loads the banner ad, while endSession fades it out and
 * resetRoomState clears the room's lists and state. roomId, the two animators and the view model's
 * pendingGiftRequest are shared by many handlers, and one child container shows the quiz panel,
 * end screen, alerts or room actions, each replacing the last.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.R
import ads.BannerAdManager
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowMetrics
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animators.FadeItemAnimator
import announcement.AnnouncementListener
import app.databinding3.CylaRaBinding
import audiohost.CylaRaHost
import host.AudioRoomHost
import host.HostFragment
import actions.MemberActionCallback
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import app.audio2.CylaRaAnimatorListener
import app.audio2.CylaRaSupplier
import cylara.CylaRaDependencyProvider
import app.audio2.CylaRaServiceProvider
import app.audio2.CylaRaFragmentArgs
import app.audio2.CylaRaActions
import androidx.lifecycle.Observer
import cylara.CylaRaIconClickListener
import app.audio2.CylaRaInsetsListener
import app.audio2.ClickDebouncer as CylaRaLifecycleBinder
import app.audio2.CylaRaRunnable
import app.valtara.mapping.ViewBitmapHelper
import chatadapter.ChatMessagesAdapter
import chatformat.ChatMessageFactory
import chatprofile.ChatProfileListener
import cylaza.AutoScrollHelper
import app.audio2.ClickDebouncer
import com.google.android.gms.ads.AdSize
import app.ui.spacing.ItemSpacingDecoration
import app.delegate.DelegateListAdapter
import app.dialogs.DialogResultListener
import fragmentutils.collectFragments
import fragmentutils.hideKeyboard
import fragmentutils.isInPipMode
import fragmentutils.navigateTo
import fragmentutils.navigateToDialog
import app.gift.GiftDialogCallback
import app.di9.GiftDialogListener
import app.di6.DiConfigBlock
import ads.AdEvent as GarbebexRoomAdState
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.HolderSize
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.reward.GameReward
import app.room.message.Gift
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.feed.rooms.SolriNoManager
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.audio.participants.adapter.decorator.CylaRaTagsDecorator
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment
import io.common.resources.TextProvider
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.launch
import layouttransitions.collectLayoutTransitions
import memberactions.MemberActionListener
import moderation.ModerationListener
import navlookup.controllerOf
import participantactions.ParticipantActionListener
import app.valtara.chat.ClickCallbacks as ParticipantDelegate
import app.valtara.chat.ParticipantItem
import profilenav.ProfileNavigator
import app.prompt.NotificationPromptManager
import app.config.MessageConfig
import app.rooms.rewards.RoomRewardListener
import app.obtevan.RoomActionsFragment
import app.obtevan.ObteVanFragmentArgs
import gifting.RoomAssetCallback
import app.markers.MarkerInterface
import io.garbebex.valtara.ui.audio.mention.MentionFragment as RoomChatFragment
import app.lanvafen.LanvaFenListener
import app.login.LoginFlow
import org.koin.android.ext.android.get
import app.lanvafen.LanvaFenArgs
import app.liveroom.navargs.ActionCylaRaAddToSeatDialogAction
import app.liveroom.navargs.ActionCylaRaInviteUserDialogAction
import app.liveroom.navargs.GiftsDialogArgs
import app.liveroom.navargs.ImagedConfirmationDialogArgs
import roomnavigation.RoomPagerHost
import roomsettings.RoomSettingsListener
import seatactions.SeatActionListener
import app.seat.CallbackHolder as SeatDelegate
import app.seat.RoomSeatItem
import app.valtara.seats.SeatEditListener
import adapter2.ParticipantsAdapter as SeatHolderConfig
import seatgrid.SeatSpanSizeLookup
import app.bridge2.RoomShareDialog
import sharedlambdas.SharedCallback
import app.store.dialog.StoreDialogListener
import textwatchers.FragmentTextWatcher
import typing.TypingStopped
import typing.TypingWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.core.view.ViewCompat
import viewutils.doOnApplyInsets
import viewutils.userActionsDirections
import kotlin.math.roundToInt
import io.garbebex.valtara.ui.audio.onMyMusic as openMyMusic
import io.garbebex.valtara.ui.audio.onPublicGameReadyToStart as showGameReadyToStart
import io.garbebex.valtara.ui.audio.onPublicGameSelected as openGameCreation
import io.garbebex.valtara.ui.audio.onMention as mentionInComment
import io.garbebex.valtara.ui.audio.onInvitedYou as showInvitedYouDialog
import io.garbebex.valtara.ui.audio.onSeatClicked as onSeatClickedBody

/**
 * Implements the listener and host interfaces that the room's dialogs, sheets and adapters call
 * back into; binding is typed CylaRaBinding through LiveBaseFragment's type parameter.
 */
class CylaRaFragment : LiveBaseFragment<CylaRaBinding>(2131558662),
    View.OnClickListener,
    MemberActionListener,
    SeatEditListener,
    AnnouncementListener,
    ParticipantActionListener,
    GiftDialogListener,
    SeatActionListener,
    ChatProfileListener,
    DialogResultListener,
    GiftDialogCallback,
    MarkerInterface,
    StoreDialogListener,
    RoomSettingsListener,
    RoomAssetCallback,
    LanvaFenListener,
    CylaRaHost,
    RoomRewardListener,
    ModerationListener,
    AudioRoomHost,
    MemberActionCallback,
    HostFragment {

    /**
     * The stage's running fade. animateYAlpha cancels it before each change so two fades never
     * fight over the alpha, and onDestroyView cancels it.
     */
    var alphaAnimator: ObjectAnimator? = null
    /**
     * The effect overlay's running fade, or null when none was started. animateOverlay replaces it
     * and onDestroyView cancels it.
     */
    var overlayAnimator: ObjectAnimator? = null
    var showKeyboard: Boolean = false
    /**
     * The joined room's id. joinToRoomInternal sets it, onRoomJoined fills it from the current
     * room if it is still null, and resetRoomState clears it. onSeatSelected and onInviteToSeat do
     * nothing while it is null.
     */
    var roomId: String? = null
    var pendingPayload: Any? = null
    /**
     * The latest callback made by registerBackCallback; resetRoomState disables it so back presses
     * fall through once the room is left.
     */
    var backCallback: CylaRaBackPressedCallback? = null
    var pendingSelection: Any? = null

    /**
     * NONE skips locking, so this must be read from one thread only. Every shown read is in a
     * lifecycle or listener callback, or a lifecycleScope coroutine, all on the main thread. The
     * first read is in onAttach, before any view exists.
     */
    // The fragment is the ArgsHolder (activity-result caller) Koin's builder hands to the PermissionRequester; lifecycleScope
    // is the CoroutineScope the reward gifts' manager and mining repository (WalletModule) ask for.
    val viewModelLazy = viewModel<CylaRaViewModel> { parametersOf(this, lifecycleScope) }
    val navArgs: CylaRaFragmentArgs by navArgs()
    /**
     * Each SYNCHRONIZED lazy builds its value once, on first read, through a provider with a kind
     * number. The values are untyped, so every use casts them to the expected type.
     */
    val lifecycleBinder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 7))
    val cylaRaPresenter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 8))
    val cylaRaChatPresenter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 9))
    val bannerAdManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 10))
    val quickGiftManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 11))
    val giftsCallback = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 13))
    val viewBitmapHelper = ViewBitmapHelper()
    /**
     * The lazy is read at once, so its EffectsManager is built while the fragment is constructed,
     * not on first use; onDestroyView resets the decorator.
     */
    val participantsTagsDecorator = CylaRaTagsDecorator(
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 12)).value as EffectsManager
    )
    val walletSwipeContainerManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 14))
    val onGoingRoomsManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 15))
    val profileNavigation = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 1))
    val permissionHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 2))
    val delegateAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 3))
    val clickDebouncer = ClickDebouncer()
    val liveFeedTipManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 4))
    val connectionStateController = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaServiceProvider(this, 5))
    val notificationPromptManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 6))
    val pendingSeats = ArrayList<RoomSeat>()
    /** The notification dialogs on screen (notificationDismissCoroutine dismisses them before the next). */
    val notifications = ArrayList<NotificationDialog>()
    /** Builds the diamond store's intent (the options popup's store button; CylaRaServiceProvider kind 2). */
    val appNavigator: app.diamonds.currency.DiamondHomeIntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CylaRaServiceProvider(this, 2)() as app.diamonds.currency.DiamondHomeIntentFactory
    }
    /** Asks a logged-out user to log in before a room action; built with the fragment, for the caller its launcher registers with. */
    val loginFlow: LoginFlow = get { parametersOf(this) }
    /**
     * Holds the comment box's typing state in a state flow. onViewCreated forwards each state to
     * the view model, and endSession and onViewCreated set it back to TypingStopped.
     */
    val commentTextWatcher = TypingWatcher()
    /**
     * The chat list's adapter, set on participantsList. Its factory lazy is read at construction,
     * as the tags decorator's is, and resetRoomState empties it.
     */
    val mentionAdapter = ChatMessagesAdapter(
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CylaRaDependencyProvider(this, 0)).value as ChatMessageFactory
    )
    val chatScrollHelper = AutoScrollHelper(false)
    /**
     * onPause and resetRoomState remove this runnable from the root view, so a posted copy cannot
     * run after the screen pauses or the room ends.
     */
    val hideCallback = CylaRaRunnable(this, 1)
    /**
     * Added to the message input in onResume and removed in onPause, so it only listens while the
     * fragment is resumed. commentTextWatcher, by contrast, is added once in onViewCreated.
     */
    val inputWatcher = FragmentTextWatcher(this, 3)

    /**
     * Suspends until the view model's service is bound, then hands the service to block.
     * onViewCreated uses it so store navigation is only collected once the service exists.
     */
    suspend fun doAfterBound(block: suspend (Any?) -> Unit) {
        val service = audioViewModel.awaitService()
        block(service)
    }

    /**
     * roomId is stored before the join so seat dialogs have an id from the start; prepareJoin runs
     * before join.
     */
    suspend fun joinToRoomInternal(roomId: String, extra: JoinRoomExtra) {
        this.roomId = roomId
        audioViewModel.prepareJoin()
        audioViewModel.join(roomId, extra)
    }

    //region Animator
    fun animateYAlpha(visibility: Boolean) {
        alphaAnimator?.cancel()
        if (visibility) {
            binding.stageLayout.alpha = 1f
        } else {
            val startAlpha: Float = binding.stageLayout.alpha
            val endAlpha: Float = 0.2F
            val animator = ObjectAnimator.ofFloat(binding.stageLayout, View.ALPHA, startAlpha, endAlpha)
            animator.duration = 1500
            alphaAnimator = animator
            animator.start()
        }
    }

    /**
     * Showing resets the overlay to alpha 0, makes it visible and fades it to 1. Hiding fades from
     * the current alpha to 0, and CylaRaAnimatorListener kind 1 handles the end. animate false
     * uses a 1 ms duration. Hiding an overlay that is not visible, or is already at alpha 0,
     * builds no animator, so nothing starts.
     */
    fun animateOverlay(visibility: Boolean, animate: Boolean) {
        overlayAnimator?.cancel()
        overlayAnimator = null
        if (visibility) {
            binding.effectView.alpha = 0F
            binding.effectView.visibility = View.VISIBLE
            val startAlpha: Float = binding.effectView.alpha
            val endAlpha: Float = 1F
            val animator = ObjectAnimator.ofFloat(binding.effectView, View.ALPHA, startAlpha, endAlpha)
            animator.duration = if (animate) 1500 else 1
            overlayAnimator = animator
        } else if (binding.effectView.visibility == View.VISIBLE) {
            if (binding.effectView.alpha != 0F) {
                val startAlpha: Float = binding.effectView.alpha
                val endAlpha: Float = 0F
                val animator = ObjectAnimator.ofFloat(binding.effectView, View.ALPHA, startAlpha, endAlpha)
                animator.duration = if (animate) 1500 else 1
                animator.addListener(CylaRaAnimatorListener(this, 1))
                overlayAnimator = animator
            }
        }
        overlayAnimator?.start()
    }
    //endregion

    override fun onDialogDismissed(tag: String) {
        when (tag) {
            "TAG_OPEN_SETTINGS" -> endSession()
            "TAG_USER_IS_INACTIVE" -> endSession()
            "TAG_ROOM_IS_INACTIVE" -> lifecycleScope.launch { endSession() }
            "TAG_LEAVE_CONFIRMATION" -> audioViewModel.clearPendingReward()
        }
    }

    //region BackPressed
    fun registerBackCallback() {
        val callback = CylaRaBackPressedCallback(this)
        backCallback = callback
        callback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    //endregion

    fun runIfAuthorized(action: () -> Unit) {
        if (!audioViewModel.authChecker.isLoggedIn()) {
            loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(this))
        } else {
            action()
        }
    }

    /** The gifts waiting for their animation (the view model's giftQueue); the error screen clears them (CylaRaActions kind 15). */
    val animationQueue get() = audioViewModel.giftQueue

    /** Closes the panels and dialogs open over the room, as the error and alert screens need. */
    fun closePanels() {
        popToCylaRa()
    }

    /** The info banner's waiting notices (see DialogNotificationController). */
    val bannerNotifications = DialogNotificationController()

    fun dialogNotificationController(): DialogNotificationController = bannerNotifications

    /** Shows the next waiting banner notice as CylaRaActions kind 1 shows one; nothing when none waits. */
    fun showNextDialogNotification() {
        // next returns null when nothing waits, which ends the call before the showing flag is
        // set.
        val text = bannerNotifications.next() ?: return
        bannerNotifications.setShowing(true)
        CylaRaActions(this, 1).invoke(text)
    }

    /**
     * withIcon picks the factory call that adds an icon resource; either dialog goes through
     * showNotification.
     */
    fun showNotificationDialog(message: String, withIcon: Boolean) {
        val dialog = if (withIcon) {
            NotificationDialogFactory.create(message, iconRes = 2131231920)
        } else {
            NotificationDialogFactory.create(message)
        }
        showNotification(dialog)
    }

    /** The room's finishing notice (CylaRaActions kind 14), shown as the other plain notices are. [GUESS] */
    fun showFinishingNotice(message: String) {
        showNotificationDialog(message, false)
    }

    /** The room's progress state (CylaRaActions kind 2): the view model's own progress setter of the same name. */
    fun setProgressVisible(visible: Boolean) {
        audioViewModel.setProgressVisible(visible)
    }

    /**
     * The dialog is shown from a lifecycleScope coroutine on childFragmentManager, tagged with its
     * class name, so it belongs to this fragment's child stack.
     */
    fun showNotification(dialog: NotificationDialog) {
        lifecycleScope.launch {
            dialog.show(childFragmentManager, NotificationDialog::class.java.simpleName)
        }
    }

    override fun onAllLockedChanged(locked: Boolean) {
        audioViewModel.lockAllSeats(locked)
    }

    //region BannerAd
    fun getAdSize(): AdSize {
        val activity = requireActivity()
        // Screen width in dp is used as the banner width.
        val adWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds
            // On API 30 and above the display metrics' width is used, and the window bounds' width
            // only when that reads 0. The dp width is truncated with toInt, while the older branch
            // rounds.
            var adSize = activity.resources.displayMetrics.widthPixels.toFloat()
            if (adSize == 0f) {
                adSize = bounds.width().toFloat()
            }
            val density = activity.resources.displayMetrics.density
            (adSize / density).toInt()
        } else {
            // Below API 30 the deprecated defaultDisplay metrics supply both width and density.
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adSize = (outMetrics.widthPixels / density).roundToInt()
            adSize
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
    //endregion

    fun getConnectionManager(): ConnectionStateController {
        return connectionStateController.value as ConnectionStateController
    }

    /**
     * Collects the parent's fragments and keeps those that are RoomPagerHost and currently
     * resumed. It returns the first of them, or null when none matches.
     */
    fun findResumedRoomHost(): RoomPagerHost? {
        val parent = parentFragment
        val hosts = ArrayList<RoomPagerHost>()
        for (fragment: Fragment in collectFragments(parent)) {
            val host = fragment as? RoomPagerHost
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        return hosts.firstOrNull()
    }

    /**
     * Fills a new Rect with contentLayout's visible area in window coordinates; the inset notices
     * to callbacks carry it.
     */
    fun getVisibleBounds(): Rect {
        val rect = Rect()
        binding.contentLayout.getGlobalVisibleRect(rect)
        return rect
    }

    override val audioViewModel: CylaRaViewModel
        get() = viewModelLazy.value as CylaRaViewModel

    /**
     * Does nothing once the fragment is detached and activity is null.
     */
    override fun openChatProfile(participant: ChatParticipant) {
        val activity = activity
        if (activity != null) {
            (profileNavigation.value as ProfileNavigator).openProfile(activity, participant.userId)
        }
    }

    /**
     * Undoes a joined room's state. It reports the room's insets as gone and the room as left,
     * empties the chat, member lists and gift queue, returns the live mode to Idle and drops the
     * pending gift request. Disabling the back callback and re-enabling paging in a resumed
     * RoomPagerHost give back and swipes to the pager again. In picture-in-picture mode callbacks
     * is also dismissed.
     */
    fun resetRoomState() {
        callbacks.onSystemInsetsChanged(false, getVisibleBounds())
        (onGoingRoomsManager.value as SolriNoManager).onRoomLeft()
        val empty = emptyList<Nothing>()
        mentionAdapter.submitMessages(empty)
        // The spacing decorations are recomputed for the emptied chat list.
        binding.participantsList.invalidateItemDecorations()
        backCallback?.isEnabled = false
        roomId = null
        val viewModel = audioViewModel
        viewModel.pendingGiftRequest = null
        viewModel.roomMembers.update(empty, empty)
        viewModel.giftQueue.submit(empty)
        viewModel.livePageMode.k(RoomLivePageMode.Idle)
        binding.root.removeCallbacks(hideCallback)
        if (isInPipMode()) {
            callbacks.dismiss()
        }
        findResumedRoomHost()?.setPagingEnabled(true)
    }

    override fun onDimToggled(fromGift: Boolean) {
        onOpenDiamondStore(fromGift)
    }

    /**
     * Marks the room inactive in both the room manager and the view model and stops the connection
     * dialog. It then fades the stage to 0.2 and the overlay out, stops typing, and clears all
     * room state through resetRoomState. The settings, inactivity and leave dialogs, the end
     * screen and showErrorAndEnd all finish through it.
     */
    fun endSession() {
        audioViewModel.roomManager.setActive(false)
        audioViewModel.isRoomActive = false
        getConnectionManager().setDialogEnabled(false)
        animateYAlpha(false)
        animateOverlay(false, true)
        commentTextWatcher.state.value = TypingStopped
        resetRoomState()
    }

    /**
     * After the session ends, a notice with a fixed string is shown; dismissing it runs
     * CylaRaSupplier kind 4.
     */
    fun showErrorAndEnd() {
        endSession()
        getConnectionManager().setDialogEnabled(false)
        val message = getString(2132017614)
        val dialog = NotificationDialogFactory.create(message, onDismiss = { CylaRaSupplier(this, 4)() })
        showNotification(dialog)
    }

    fun toggleRestrictComments() {
        audioViewModel.toggleRestrictCommentForLowLevelUsers()
    }

    /**
     * Makes the joined room visible. It reports the insets, binds the picture-in-picture view with
     * a short form of the room, reports the room as entered, fades the overlay in and sets the
     * stage to full alpha. It then loads the banner ad with adSize and reloads the gift views.
     * dimOverlay fades from the 0 set in onViewCreated up to 1 over 500 ms before the banner
     * manager attaches to this fragment.
     */
    fun onRoomJoined(adSize: AdSize) {
        val bounds = getVisibleBounds()
        audioViewModel.getCurrentRoom()?.toRoomShort()
        callbacks.onSystemInsetsChanged(true, bounds)
        val room = audioViewModel.getCurrentRoom()
        if (room != null) {
            val roomShort = room.toRoomShort()
            binding.pipView.bindRoom(roomShort)
        }
        (onGoingRoomsManager.value as SolriNoManager).onRoomEntered()
        animateOverlay(true, true)
        animateYAlpha(true)
        if (roomId == null) {
            roomId = audioViewModel.getCurrentRoom()?.id
        }
        audioViewModel.loadBannerAd(adSize)
        updateGiftViews()
        val dimAnimation = ViewCompat.animate(binding.dimOverlay)
        dimAnimation.alpha(1.0F)
        dimAnimation.setDuration(500L)
        (bannerAdManager.value as BannerAdManager).attach(this)
    }

    /**
     * Shows the end-of-session screen. The keyboard is hidden, the back stack popped to this
     * screen and callbacks dismissed, then LanvaFenSessionFragment slides into the shared child
     * container. end supplies the room and member; a null end leaves both unset. Allowing state
     * loss lets the commit run even after the state was saved, though it is then not restored.
     */
    fun showLanvaFen(config: RoomJoinConfig, end: Pair<Room, ChatParticipant>?) {
        hideKeyboard()
        popToCylaRa()
        callbacks.dismiss()
        val fragment = LanvaFenSessionFragment()
        fragment.arguments = LanvaFenArgs.Builder("", config)
            .setRoom(end?.first)
            .setMember(end?.second)
            .build()
            .toBundle()
        binding.giftContainer.visibility = View.VISIBLE
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            replace(2131362526, fragment)
        }
    }

    /**
     * openMyMusic suspends, so it runs in lifecycleScope.
     */
    fun onMyMusic() {
        lifecycleScope.launch {
            openMyMusic()
        }
    }

    /**
     * The pair arrives untyped and is cast, unchecked, to a game config and a flag.
     */
    fun onPublicGameReadyToStart(config: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        showGameReadyToStart(config as Pair<GameEntryConfig, Boolean>)
    }

    /** The public game options' play action: the chosen game is started as onPublicGameReadyToStart does. */
    override fun startPublicGame(config: Pair<GameEntryConfig, Boolean>) = onPublicGameReadyToStart(config)

    /**
     * With a pending gift request the share event fires; without one nothing happens.
     */
    override fun onConfirm2() {
        val viewModel = audioViewModel
        if (viewModel.pendingGiftRequest != null) {
            viewModel.shareEvent.k(Unit)
        }
    }

    fun onPublicGameSelected(game: Game) {
        openGameCreation(game)
    }

    /**
     * Sends the pending gift request with the flag true; without a request nothing is sent.
     * onCancel and onDismiss3 clear the same request instead.
     */
    override fun onConfirm() {
        val viewModel = audioViewModel
        val activity = requireActivity()
        val request = viewModel.pendingGiftRequest
        if (request != null) {
            viewModel.sendGift(request, true, activity)
        }
    }

    fun resetAdmins() {
        audioViewModel.resetAdmins()
    }

    fun resetModerators() {
        audioViewModel.resetModerators()
    }

    /**
     * Does nothing until a room id exists; the seat's id is converted to Int for the dialog.
     */
    override fun onSeatSelected(seat: RoomSeat) {
        val id = roomId ?: return
        navigateTo(ActionCylaRaAddToSeatDialogAction(id, seat.id.toInt()))
    }

    override fun onMemberSelected(member: RoomMember) {
        openMemberActions(member)
    }

    fun updateRoomPrivacy() {
        audioViewModel.updateRoomPrivacy()
    }

    /** Runs [block] in lifecycleScope; a failure in it is dropped rather than crashing the screen. */
    fun launchSafely(block: suspend () -> Unit) {
        lifecycleScope.launch { runCatching { block() } }
    }

    override fun onDismiss3() {
        audioViewModel.pendingGiftRequest = null
    }

    /**
     * Only a ChatParticipant can be vacated; any other RoomMember is ignored.
     */
    override fun onVacateSeat(member: RoomMember) {
        if (member !is ChatParticipant) {
            return
        }
        audioViewModel.vacateSeat(member)
    }

    /**
     * With no share content nothing is shown; the pair's second element becomes the dialog's text.
     */
    fun showShareDialog() {
        val shareContent = audioViewModel.getShareContent()
        if (shareContent != null) {
            val text = shareContent.second
            val link = shareContent.first
            val dialog = RoomShareDialog().apply { shareText = text }
            dialog.show(childFragmentManager, RoomShareDialog::class.java.simpleName)
        }
    }

    /**
     * Logged-out users get the login flow. Others open the user actions for the participant,
     * together with the current user's own participant.
     */
    fun onParticipantClicked(participant: ChatParticipant) {
        if (!audioViewModel.authChecker.isLoggedIn()) {
            loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(this))
        } else {
            navigateTo(userActionsDirections(participant, audioViewModel.getParticipant()))
        }
    }

    /**
     * Opens the gifts dialog for the current user, with the chosen member added under
     * selectedMember; outside a room it does nothing.
     */
    fun openMemberActions(member: RoomMember) {
        if (audioViewModel.getCurrentRoom() != null) {
            val userId = audioViewModel.getParticipant().userId
            val directions = GiftsDialogArgs(userId)
            directions.arguments.put("selectedMember", member)
            navigateToDialog(directions)
        }
    }

    /**
     * Sends the request with the flag false, where onConfirm passes true.
     */
    override fun onGiftSent2(request: RoomGiftRequest) {
        val viewModel = audioViewModel
        val activity = requireActivity()
        viewModel.sendGift(request, false, activity)
    }

    /**
     * Pops the navigation back stack down to a fixed destination and keeps that destination, since
     * inclusive is false. runCatching drops any failure.
     */
    fun popToCylaRa() {
        runCatching {
            controllerOf(this).popBackStack(2131363549, false)
        }
    }

    /**
     * Reloads the diamond offer, reward and quick gift views for the current room with
     * GiftSource.CylaRa; outside a room the views get an empty id.
     */
    fun updateGiftViews() {
        binding.diamondsOfferView.load()
        val currentRoomId = audioViewModel.getCurrentRoom()?.id
        val source = GiftSource.CylaRa
        binding.rewardView.load(currentRoomId ?: "", source)
        val miningState = audioViewModel.rewardGiftManager
        val quickGiftRoomId = audioViewModel.getCurrentRoom()?.id
        binding.quickGiftView.loadGifts(miningState, quickGiftRoomId ?: "", source)
    }

    override fun onLanvaFen() {
        endSession()
    }

    /**
     * Follows the same sequence as showLanvaFen, but places ObteVanFragment with the given
     * message.
     */
    fun showAlert(message: String?) {
        hideKeyboard()
        popToCylaRa()
        callbacks.dismiss()
        val fragment = ObteVanFragment()
        // message may be null and is passed to the args builder as given.
        fragment.arguments = ObteVanFragmentArgs.Builder(message).build().toBundle()
        binding.giftContainer.visibility = View.VISIBLE
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            replace(2131362526, fragment)
        }
    }

    override fun onMemberLongClicked(member: RoomMember) {}

    /**
     * The asset is sent as a quick gift, with the activity passed along.
     */
    override fun onAssetSelected(asset: RoomAsset) {
        val viewModel = audioViewModel
        val activity = requireActivity()
        viewModel.sendQuickGift(activity, asset)
    }

    /**
     * Only a ChatParticipant can be invited to speak; other members are ignored.
     */
    override fun onInviteToSpeak(member: RoomMember) {
        if (member !is ChatParticipant) {
            return
        }
        audioViewModel.inviteUserToSpeak(member)
    }

    override fun onMemberProfileClicked(member: RoomMember) {
        val activity = activity
        if (activity != null) {
            (profileNavigation.value as ProfileNavigator).openProfile(activity, member.userId)
        }
    }

    override fun onMemberHidden(member: RoomMember) {}

    override fun onMention(text: String) {
        mentionInComment(text)
    }

    override fun onAnnouncementSubmitted(announcement: String) {
        audioViewModel.submitAnnouncement(announcement)
    }

    /**
     * Behaves exactly as onParticipantClicked: the login gate first, then the user actions.
     */
    override fun startAudioCall(participant: ChatParticipant) {
        if (!audioViewModel.authChecker.isLoggedIn()) {
            loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(this))
        } else {
            navigateTo(userActionsDirections(participant, audioViewModel.getParticipant()))
        }
    }

    override fun onGiftSent(roomAsset: RoomAsset) {
        binding.quickGiftView.refreshGift(roomAsset)
    }

    override fun onSeatPermissionToggled(seat: RoomSeat, locked: Boolean) {
        audioViewModel.lockSeat(seat, locked)
    }

    /** The edit-seat dialog's reset: the seated member leaves the seat (back to a listener). */
    override fun onSeatRemoved(seat: RoomSeat) {
        audioViewModel.vacateSeat(seat.participant)
    }

    /**
     * Reading audioViewModel here creates the view model through Koin before any view exists; its
     * diamond acquirer is then attached to this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        audioViewModel.diamondAcquirer.attach(this)
    }

    /** A layout pass of the room while a layout update is pending (CylaRaFragmentStartLive) runs the view model's waitForLayoutReady. */
    fun attachRoomLayoutListener() {
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (audioViewModel.isLayoutUpdatePending) {
                // Each layout pass while the flag is set launches its own call.
                lifecycleScope.launch { audioViewModel.waitForLayoutReady() }
            }
        }
    }

    /**
     * A click on the fixed back view id asks for an unconfirmed back. Every other click needs
     * login and is dispatched by CylaRaClickListener with the clicked view.
     */
    override fun onClick(view: View) {
        if (view.id == 2131363267) {
            handleBackPressed(false)
            return
        }
        runIfAuthorized(CylaRaClickListener(view, this))
    }

    /**
     * handleBackPressedAfterCheck suspends, so it is launched in lifecycleScope with confirmed
     * passed through.
     */
    fun handleBackPressed(confirmed: Boolean) {
        lifecycleScope.launch {
            handleBackPressedAfterCheck(confirmed)
        }
    }

    //region Lifecycle
    override fun onDestroy() {
        // The connection controller is reset only when the fragment itself is destroyed, not with
        // each view.
        super.onDestroy()
        getConnectionManager().reset()
    }

    /**
     * View state is cleared while binding is still usable, before super: the insets listener is
     * removed, the input emptied, and both fades cancelled so they stop touching the old views.
     */
    override fun onDestroyView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        binding.header.messageInput.setText("")
        alphaAnimator?.cancel()
        overlayAnimator?.cancel()
        // Stops pending scrolls and unregisters from the chat list.
        chatScrollHelper.detach()
        participantsTagsDecorator.reset()
        super.onDestroyView()
    }

    /**
     * Drops a pending reward and the posted hide runnable, and removes inputWatcher, which
     * onResume adds back.
     */
    override fun onPause() {
        super.onPause()
        audioViewModel.clearPendingReward()
        binding.root.removeCallbacks(hideCallback)
        binding.header.messageInput.removeTextChangedListener(inputWatcher)
    }

    /**
     * The connection dialog is off while in picture-in-picture mode and back on when leaving it.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        binding.isInPipMode = isInPictureInPictureMode
        getConnectionManager().setDialogEnabled(!isInPictureInPictureMode)
    }

    /**
     * muteOrUnmuteAudio(false) runs before super.onResume. Inside a room the insets and visible
     * bounds are reported to callbacks again.
     */
    override fun onResume() {
        audioViewModel.muteOrUnmuteAudio(false)
        super.onResume()
        if (audioViewModel.getCurrentRoom() != null) {
            val bounds = getVisibleBounds()
            audioViewModel.getCurrentRoom()?.toRoomShort()
            callbacks.onSystemInsetsChanged(true, bounds)
        }
        binding.header.messageInput.addTextChangedListener(inputWatcher)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.setRoomViewModel(audioViewModel)
        binding.uiState = audioViewModel.uiState
        binding.lifecycleOwner = this
        binding.isInPipMode = isInPipMode()

        //region ObserveViewModel
        val audioViewModel = this.audioViewModel
        // Every observer is tied to viewLifecycleOwner, so it stops with the view and a recreated
        // view observes again; CylaRaActions instances are told apart by their kind number.
        audioViewModel.roomStatus.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 0)))
        audioViewModel.seats.observe(viewLifecycleOwner, ::onSeatTableChanged)
        audioViewModel.messages.observe(viewLifecycleOwner, ::onChatRoomMessages)
        audioViewModel.toastEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 6)))
        audioViewModel.refreshEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 7)))
        audioViewModel.giftMessages.observe(viewLifecycleOwner, ::onError)
        audioViewModel.inactivityEvent.observe(viewLifecycleOwner, ::showInactivityFragment)
        audioViewModel.seatEvent.observe(viewLifecycleOwner, ::onRemovedYou)
        audioViewModel.seatSelectionEvent.observe(viewLifecycleOwner, ::onRemovedYou)
        audioViewModel.errorEvent.observe(viewLifecycleOwner, ::onMutedYou)
        audioViewModel.navigationEvent.observe(viewLifecycleOwner, ::onYourRoleChanged)
        audioViewModel.balanceEvent.observe(viewLifecycleOwner, ::onUserJoined)
        audioViewModel.diamondEvent.observe(viewLifecycleOwner, ::onGiftReceived)
        audioViewModel.waitListEvent.observe(viewLifecycleOwner, ::onRewardReceived)
        audioViewModel.dialogEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 8)))
        audioViewModel.giftEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 10)))
        audioViewModel.roomModeChanges.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 11)))
        audioViewModel.micEvent.observe(viewLifecycleOwner, ::onInvitedYou)
        audioViewModel.liveDataB.observe(viewLifecycleOwner, ::onSessionStateChanged)
        audioViewModel.muteEvent.observe(viewLifecycleOwner, ::onSuccessfulAction)
        audioViewModel.speakerEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 12)))
        audioViewModel.lanvaFenEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 13)))
        audioViewModel.raiseHandEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 14)))
        audioViewModel.kickEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 15)))
        audioViewModel.inviteEvent.observe(viewLifecycleOwner, ::onNetworkMessage)
        audioViewModel.profileEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 1)))
        audioViewModel.followEvent.observe(viewLifecycleOwner, CylaRaViewCallback(this, 0))
        audioViewModel.shareEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 2)))
        audioViewModel.rewardGiftManager.alertState.messages.observe(viewLifecycleOwner, ::onAlert)
        audioViewModel.waitListLabel.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 3)))
        audioViewModel.reportEvent.observe(viewLifecycleOwner, ::onGiftSent)
        audioViewModel.chatEvent.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 4)))
        audioViewModel.seatStateEvent.observe(viewLifecycleOwner, ::onOwnerVolumeChanged)
        audioViewModel.bannerAdManager.state.observe(viewLifecycleOwner, ::initializeAbBanner)
        audioViewModel.lobbyState.observe(viewLifecycleOwner, ::onSeated)
        audioViewModel.seatOpenEvent.observe(viewLifecycleOwner, ::onChildGameSessionChanged)
        audioViewModel.liveDataA.observe(viewLifecycleOwner, Observer(CylaRaActions(this, 5)))
        // The full gift panel, for the current user to pick a gift and its recipients (as the video room's openGiftPanel).
        audioViewModel.openGiftPanelEvent.observe(viewLifecycleOwner) { navigateToDialog(GiftsDialogArgs(audioViewModel.getParticipant().userId)) }
        // My music with its media permissions granted (CylaRaActions' permission result): the room's music player, in the
        // footer frame under the seats, shown; its buttons open the music pages (the graph's musicSearchFragment).
        audioViewModel.permissionResult.observe(viewLifecycleOwner) {
            childFragmentManager.commit(allowStateLoss = true) { replace(R.id.room_music_player, io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment()) }
            audioViewModel.uiState.footerVisible.set(true)
        }
        //endregion

        val isRecreated = savedInstanceState != null
        // A forced update shows RoomActionsFragment in the shared container with only the back
        // callback. It returns before seats, chat or the live session are set up, though the
        // observers above are already registered.
        if (navArgs.forceUpdateRequired) {
            registerBackCallback()
            binding.giftContainer.visibility = View.VISIBLE
            childFragmentManager.commit(allowStateLoss = true) {
                setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
                replace(2131362526, RoomActionsFragment())
            }
            return
        }
        binding.stageLayout.isEnabled = false
        // The room's quiz panel: the host's quiz screens, shown as they arrive.
        if (!isRecreated) childFragmentManager.commit(allowStateLoss = true) {
            replace(2131362526, io.garbebex.valtara.ui.audio.quiz.QuizHostFragment())
        }

        //region Seats
        val holderSize = HolderSize.SMALL
        // The seat holders use the small size. Whether the user hosts the room is read once here
        // and passed to the handler, so later changes do not reach it.
        val seatConfig = SeatHolderConfig(holderSize, app.ui.support.DelegatingHandler(requireContext(), audioViewModel.roomManager.isHost(), 1), participantsTagsDecorator)
        val seatsAdapter = DelegateListAdapter(seatConfig)
        // The seat and participant holders take ValueCallback2 handlers (seat tap; mic, then user tap).
        seatsAdapter.registerItem(SeatDelegate(object : app.callback.ValueCallback2 { override fun invoke(p1: Any?): Any? = onSeatClicked(p1 as RoomSeat) }), seatConfig.speakerViewType)
        seatsAdapter.registerItem(ParticipantDelegate(
            object : callbacks.ValueCallback2 { override fun invoke(p1: Any?): Any? = toggleMic(p1 as ChatParticipant) },
            object : callbacks.ValueCallback2 { override fun invoke(p1: Any?): Any? = onParticipantClicked(p1 as ChatParticipant) }
        ), 0)
        // The grid's span count and each item's span both come from SeatSpanSizeLookup over the
        // same adapter and holder size.
        val spanSizeLookup = SeatSpanSizeLookup(seatsAdapter, holderSize)
        val layoutManager = GridLayoutManager(context, spanSizeLookup.getSpanCount())
        layoutManager.spanSizeLookup = spanSizeLookup
        // The seat grid lives in messagesList; the chat uses participantsList.
        binding.messagesList.itemAnimator = FadeItemAnimator(0)
        binding.messagesList.layoutManager = layoutManager
        binding.messagesList.adapter = seatsAdapter
        //endregion

        //region Chat
        val chatList = binding.participantsList
        chatList.adapter = mentionAdapter
        val listLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // reverseLayout puts adapter position 0 at the bottom of the chat list.
        listLayoutManager.reverseLayout = true
        binding.participantsList.layoutManager = listLayoutManager
        chatList.itemAnimator = FadeItemAnimator(1)
        chatList.addItemDecoration(ItemSpacingDecoration(resources.getDimensionPixelOffset(2131165671)))
        mentionAdapter.onUserClicked = CylaRaActions(this, 16)
        mentionAdapter.onProfileRequest = CylaRaViewCallback(this, 1)
        mentionAdapter.onCopyText = CylaRaViewCallback(this, 2)
        mentionAdapter.onLinkClicked = SharedCallback(15)
        mentionAdapter.onMessageLongClicked = CylaRaViewCallback(this, 3)
        mentionAdapter.onLoadMore = CylaRaSupplier(this, 0)
        mentionAdapter.onMessageClicked = CylaRaActions(this, 18)
        mentionAdapter.onReplyClicked = CylaRaActions(this, 19)
        mentionAdapter.onRetry = CylaRaSupplier(this, 1)
        mentionAdapter.onMentionClicked = CylaRaActions(this, 20)
        // The chat list is followed by AutoScrollHelper until onDestroyView detaches it.
        chatScrollHelper.attach(binding.participantsList, CylaRaActions(this, 17))
        binding.scrollDownButton.setOnIconClickListener(CylaRaIconClickListener(this, 0))
        //endregion

        //region Insets
        doOnApplyInsets(binding.bottomBar, CylaRaActions(this, 9))
        doOnApplyInsets(binding.mentionFragment, DiConfigBlock(13))
        doOnApplyInsets(binding.likeAnimation, DiConfigBlock(14))
        // onDestroyView removes this root listener again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CylaRaInsetsListener(this))
        //endregion

        registerBackCallback()
        // A connection timeout runs CylaRaSupplier kind 2.
        getConnectionManager().timeoutCallback = { CylaRaSupplier(this, 2)() }
        binding.header.messageInput.addTextChangedListener(commentTextWatcher)
        // The comment box's send (its keyboard action): the typed comment goes to the room (sendComment) and the box empties.
        binding.header.messageInput.setOnEditorActionListener { input, _, _ ->
            val comment = input.text.toString().trim()
            // Blank or whitespace-only comments are not sent, but the box is cleared either way
            // and the action is reported as handled.
            if (comment.isNotEmpty()) lifecycleScope.launch { sendComment(audioViewModel, comment) }
            input.text = ""
            true
        }
        // Forwards every typing state to the view model for as long as the view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            commentTextWatcher.state.collect { state ->
                audioViewModel.onTypingStateChanged(state)
            }
        }
        // The comment box's mention search shows or hides the mention list (the chat container's MentionFragment).
        viewLifecycleOwner.lifecycleScope.launch { attachTextListener(this@CylaRaFragment) }

        // The callbacks for the quick gift strip opening and closing; the strip's item spacing
        // comes from a dimension resource.
        val onQuickGiftsShown = CylaRaActions(this, 25)
        val onQuickGiftsClosed = CylaRaActions(this, 26)
        val quickGiftView = binding.quickGiftView
        val giftSpacing = quickGiftView.resources.getDimensionPixelOffset(2131165219)
        quickGiftView.setUp(ItemSpacingDecoration(giftSpacing), onQuickGiftsShown, onQuickGiftsClosed)
        binding.diamondsOfferView.onNudgeClicked = CylaRaActions(this, 27)
        updateGiftViews()
        attachRoomLayoutListener()
        // The root's layout transitions no longer animate parent views, so a child's change does
        // not animate the whole hierarchy.
        for (transition in collectLayoutTransitions(binding.root)) {
            transition.setAnimateParentHierarchy(false)
        }
        // Starts transparent; onRoomJoined fades it in.
        binding.dimOverlay.alpha = 0f
        audioViewModel.bindToChatService(viewLifecycleOwner)
        (lifecycleBinder.value as CylaRaLifecycleBinder).observeLifecycle(viewLifecycleOwner)

        // The chat fragment is replaced on every view creation, recreation included. Unlike the
        // other commits, this one does not allow state loss.
        childFragmentManager.commit {
            replace(binding.chatFragment.id, RoomChatFragment())
        }

        // Collection starts only after the service is bound and ends when the view is destroyed;
        // each store request opens the diamond store.
        viewLifecycleOwner.lifecycleScope.launch {
            doAfterBound {
                audioViewModel.storeNavigation.collect { fromGift ->
                    onDimToggled(fromGift)
                }
            }
        }

        binding.rewardView.onSendMoreGifts = CylaRaActions(this, 21)
        binding.rewardView.onClaimReward = CylaRaActions(this, 22)
        binding.rewardView.onWatchAds = CylaRaViewCallback(this, 4)

        val config = navArgs.config
        val savedState = navArgs.state
        // The connection dialog is enabled again for the new view.
        getConnectionManager().setDialogEnabled(true)
        commentTextWatcher.state.value = TypingStopped
        // A recreated fragment starts nothing. A saved live mode of Ended, under the key
        // saveLiveState writes, goes straight to the end screen with no room or member. Any other
        // case starts the session, marked restored when a saved state was passed.
        if (isRecreated) {
            // The view model still holds the room; its child screens come back with the fragment.
        } else if (savedState?.getParcelable<RoomLivePageMode>("liveMode") == RoomLivePageMode.Ended) {
            showLanvaFen(config, null)
        } else {
            val restored = savedState != null
            startLive(config, restored)
        }

        binding.participantsSheet.setOnMemberAvatarClicked(CylaRaActions(this, 23))

        (notificationPromptManager.value as NotificationPromptManager).startForFragment(
            this,
            MessageConfig(
                TextProvider.ResText(2132017308),
                "Audio Room"
            )
        )
    }

    /**
     * startLiveSection runs in the fragment's lifecycleScope, not the view's, so it is not
     * cancelled when only the view is destroyed.
     */
    fun startLive(config: RoomJoinConfig, restored: Boolean) {
        lifecycleScope.launch {
            startLiveSection(config, restored)
        }
    }

    override fun onCancel() {
        audioViewModel.pendingGiftRequest = null
    }

    override fun onRemoveFromRoom(member: RoomMember) {
        audioViewModel.sendRemoveUserFromRoomCommand(member)
    }

    override fun onBanFromRoom(participant: ChatParticipant, banned: Boolean) {
        audioViewModel.sendBanUserFromRoomCommand(participant, banned)
    }

    /** The host's members sheet: a member's avatar and View open the member's actions, Ban and Unban go out. */
    override fun onActionOne(participant: ChatParticipant) = openMemberActions(participant)

    override fun onActionTwo(participant: ChatParticipant) = openMemberActions(participant)

    /**
     * The sheet reports isUnbanned, so the ban flag is its negation: an unban goes out as banned
     * false.
     */
    override fun onBanChanged(participant: ChatParticipant, isUnbanned: Boolean) = onBanFromRoom(participant, !isUnbanned)

    /**
     * The resumed flag and audio move together: pausing passes false to the mute call and resuming
     * passes true.
     */
    override fun markPaused() {
        resumed = false
        audioViewModel.muteOrUnmuteAudio(false)
    }

    override fun markResumed() {
        resumed = true
        audioViewModel.muteOrUnmuteAudio(true)
    }

    override fun onRoomVisible() {}

    /**
     * Only a ChatParticipant gets this confirmation. It carries the member's name and image, three
     * fixed strings, and the member itself under extra.
     */
    override fun showMemberDialog(member: RoomMember) {
        if (member !is ChatParticipant) {
            return
        }
        val directions = ImagedConfirmationDialogArgs(
            getString(2132017324),
            member.name,
            getString(2132017323),
            getString(2132017186),
            member.image
        )
        directions.arguments.put("extra", member)
        navigateTo(directions)
    }

    /**
     * liveMode is the key onViewCreated checks for Ended in navArgs.state; the join config is
     * saved next to it.
     */
    override fun saveLiveState(bundle: Bundle) {
        val viewModel = audioViewModel
        // The live mode's value is cast to a nullable Parcelable, so a null mode is stored as
        // null.
        bundle.putParcelable("liveMode", viewModel.livePageMode.value as Parcelable?)
        bundle.putParcelable("joinConfig", viewModel.joinConfig)
    }

    /**
     * Gift clicks need login; CylaRaGiftHandler then handles the asset.
     */
    override fun onGiftClicked(asset: RoomAsset) {
        runIfAuthorized(CylaRaGiftHandler(asset, this))
    }

    /**
     * Needs a room id; the invite dialog gets only the room, not the seat.
     */
    override fun onInviteToSeat(seat: RoomSeat) {
        val id = roomId ?: return
        navigateTo(ActionCylaRaInviteUserDialogAction(id))
    }

    override fun onPanelToggled(visible: Boolean) {}

    override fun onReward(reward: RoomReward) {
        audioViewModel.processRewardGift(reward.roomAsset)
    }

    /**
     * Handles confirmations from the room's dialogs. Settings opens the system settings screen,
     * the inactivity answers mark the user or room active, leave and force close go to the room
     * manager, and leaving audio rooms ends the session. Both ban tags cast value to
     * ChatParticipant: the plain one bans from this room, the global one from all rooms. Unknown
     * tags are ignored.
     */
    override fun onDialogResult(tag: String, value: Parcelable?) {
        when (tag) {
            "TAG_OPEN_SETTINGS" -> startActivity(Intent("android.settings.SETTINGS"))
            "TAG_FORCE_CLOSE_CONFIRMATION" -> audioViewModel.roomManager.forceClose()
            "TAG_USER_IS_INACTIVE" -> audioViewModel.roomManager.markUserActive()
            "TAG_ROOM_IS_INACTIVE" -> audioViewModel.roomManager.markRoomActive()
            "TAG_LEAVE_CONFIRMATION" -> audioViewModel.roomManager.leave()
            "TAG_BAN_CONFIRMATION" -> {
                val participant = value as ChatParticipant
                audioViewModel.sendBanUserFromRoomCommand(participant, true)
            }
            "TAG_LEAVE_AUDIO_ROOMS" -> endSession()
            "TAG_GLOBAL_BAN_CONFIRMATION" -> {
                val participant = value as ChatParticipant
                audioViewModel.banFromRooms(participant)
            }
        }
    }

    //region ViewModel events
    fun onSeatTableChanged(seats: List<RoomSeat>) {
        // The seat grid's items: the speaker sitting in a seat, or the empty seat.
        (binding.messagesList.adapter as? DelegateListAdapter)?.submitList(seats.map { if (it.isEmptySeat) RoomSeatItem(it) else ParticipantItem(it.participant) })
    }

    fun onChatRoomMessages(messages: List<Any>) {
        mentionAdapter.submitMessages(messages)
    }

    fun onError(message: String) {
        showNotificationDialog(message, false)
    }

    /**
     * inactivityFragmentCoroutine suspends, so it is launched in lifecycleScope.
     */
    fun showInactivityFragment(room: RoomShort) {
        lifecycleScope.launch { inactivityFragmentCoroutine(room) }
    }

    /**
     * Both seatEvent and seatSelectionEvent arrive here and show their message as an alert.
     */
    fun onRemovedYou(message: String) {
        showAlert(message)
    }

    /**
     * A short toast names the muted participant.
     */
    fun onMutedYou(participant: ChatParticipant) {
        android.widget.Toast.makeText(requireContext(), getString(R.string.user_has_been_muted, participant.name), android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * The pair is cast, unchecked, to a ChatParticipant and an untyped value.
     */
    fun onYourRoleChanged(change: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        ParticipantPairNotifier(this).invoke(change as Pair<ChatParticipant, Any?>)
    }

    fun onUserJoined(participant: ChatParticipant) {
        ParticipantJoinNotifier(this).invoke(participant)
    }

    fun onGiftReceived(gift: Gift) {
        audioViewModel.onGiftReceived(gift)
    }

    fun onRewardReceived(reward: GameReward) {
        LuckyGiftRewardOpener(this).invoke(reward)
    }

    fun onInvitedYou(participant: ChatParticipant) {
        lifecycleScope.launch { showInvitedYouDialog(participant) }
    }

    fun onSessionStateChanged(state: ConnectionState) {
        getConnectionManager().handleStateChanged(requireContext(), state)
    }

    /**
     * Success messages get the notice with an icon; network messages and onError get the plain
     * one.
     */
    fun onSuccessfulAction(message: String) {
        showNotificationDialog(message, true)
    }

    fun onNetworkMessage(message: String) {
        showNotificationDialog(message, false)
    }

    override fun onAlert(message: String) {
        showAlert(message)
    }

    fun onOwnerVolumeChanged(volume: Float) {
        AttachViewModelRef33(1, this, CylaRaFragment::class.java, "onOwnerVolumeChanged", "onOwnerVolumeChanged(F)V", 0).invoke(volume)
    }

    fun initializeAbBanner(state: GarbebexRoomAdState) {
        AttachViewModelRef34(1, this, CylaRaFragment::class.java, "initializeAbBanner", "initializeAbBanner(Lads/AdEvent;)V", 0).invoke(state)
    }

    fun onSeated(seated: Boolean) {
        audioViewModel.onSeatedChanged(seated)
    }

    fun onChildGameSessionChanged(session: GameChildSession) {
        AttachViewModelRef36(1, this, CylaRaFragment::class.java, "onChildGameSessionChanged", "onChildGameSessionChanged(Lio/garbebex/valtara/domain/entity/game/GameChildSession;)V", 0).invoke(session)
    }

    /**
     * Needs login first; the seat handling suspends, so it runs in lifecycleScope.
     */
    fun onSeatClicked(seat: RoomSeat) {
        runIfAuthorized { lifecycleScope.launch { onSeatClickedBody(seat) } }
    }

    fun toggleMic(participant: ChatParticipant) {
        audioViewModel.toggleMic(participant)
    }
    //endregion
}
