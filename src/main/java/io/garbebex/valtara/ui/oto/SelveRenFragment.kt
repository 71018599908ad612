/*
 * Drives the screen of a one-to-one paid call, turning view-model streams into view changes and
 * forwarding user actions from controls, chat, gift dialogs and menus back to the view model.
 * Until the other member joins, only a loader is visible. The opponent-joined event then reveals
 * the call layout, chooses between video views and a volume indicator, binds the remote stream and
 * attaches the view listeners. Most state lives in SelveRenViewModel: camera, mirror and mic flags
 * in its uiEventSink, the gift awaiting confirmation in pendingGiftRequest, and the call session
 * that owns the room. Navigation always goes through navigateTo with argument objects, and dialogs
 * come from one lazily built SelveRenDialogs.
 */
package io.garbebex.valtara.ui.oto

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import gifting.RoomAssetCallback
import oneclickgift.OneClickGiftDialogListener
import chat.ChatListener
import controls.ControlsListener
import app.creator.CreatorModel
import creator.CreatorViewListener
import app.databinding3.LiveCallBinding
import app.messaging.formatDecimal
import app.di9.GiftDialogListener
import app.images.CircleCropRequest
import app.images.ImageLoader
import app.images.RoomIconRequest
import insets.setEdgePadding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import app.room.asset2.GiftRequest as Gift
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.garbebex.valtara.ui.oto.event.SelveRenBlurState
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuControls
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuVisibilityPermissions
import io.garbebex.valtara.ui.rating.argument.RatingArgument
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments
import io.garbebex.network.entity.profile.v2.RoomType
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import jp.wasabeef.blurry.Blurry
import time.DurationUtils
import imaging.ImageRequest
import app.valtara.menu.RoomMenuListener
import app.room.message.RoomMessage
import navigation.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.lifecycle.lifecycleScope
import app.liveroom.selveren.OpenGiftSettingsArgs
import app.liveroom.selveren.OpenGiftStoreArgs
import selveren.OpenSelveRenUserProfile
import app.liveroom.selveren.OpenRatingArgs
import app.liveroom.selveren.OpenRoomMenuArgs
import app.liveroom.selveren.OpenRoomReportArgs
import selveren.SelveRenDialogs
import app.liveroom.navargs.OpenRupeeAction
import app.room.report.ReportActionListener
import app.args.OpenLuckyGiftRewardDialogDirections as OpenGiftRewardArgs
import app.audio.focus.ChatPermissionsKt as CommentsRules
import app.audio.focus.GiftFilterKt as GiftChecker
import app.store.dialog.StoreDialogListener
import app.time.format.DurationFormatter
import android.os.CountDownTimer
import views.moveView

/**
 * Implements many listener interfaces so that the controls bar, chat container, creator header,
 * gift and store dialogs, room menu and report flow can all call back into one object; many
 * callbacks are left empty on purpose for this call type.
 */
@SuppressLint("SetTextI18n")
class SelveRenFragment : LiveBaseFragment<LiveCallBinding>(R.layout.fragment_private_call),
    ChatListener,
    ControlsListener,
    ReportActionListener,
    StoreDialogListener,
    RoomMenuListener,
    RoomAssetCallback,
    OneClickGiftDialogListener,
    GiftDialogListener,
    CreatorViewListener {

    /**
     * Injected lazily by Koin; it is passed to the message list when it is set up in onUserJoined.
     */
    private val commentsRules: CommentsRules by inject()

    private val timeFormatter: DurationFormatter by inject()

    private val imageLoader: ImageLoader by inject()

    /**
     * Decides which joined gifts also get the full-screen effect animation.
     */
    private val giftChecker: GiftChecker by inject()

    /**
     * Koin builds the view model with the fragment arguments and lifecycleScope on first access,
     * so arguments must already be set by then, or requireArguments throws.
     */
    private val viewModel: SelveRenViewModel by viewModel { parametersOf(requireArguments(), lifecycleScope) }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val dialogs by lazy { SelveRenDialogs(requireContext()) }
    /**
     * Enabled with an empty handler, so while it is registered a system back press is consumed and
     * the call cannot be left that way.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * The base fragment's audio handling shares this fragment's view model.
     */
    override val audioViewModel get() = viewModel

    /**
     * Holds the timer that closes the alert dialog, so a new alert can cancel the timer started
     * for an earlier one.
     */
    private var alertTimer: CountDownTimer? = null

    fun followUser(model: CreatorModel) {
        viewModel.follow()
    }

    /**
     * Confirming clears the pending gift, whereas onYes sends it.
     */
    override fun onConfirm() {
        viewModel.pendingGiftRequest = null
    }

    /**
     * The pin flag sets both the mic state in the view model and the mic icon in the controls bar.
     */
    override fun onKeepOpen(isPinned: Boolean) {
        setMicEnabled(isPinned)
        binding.controlsView.setMicState(isPinned)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives the view model this fragment as its host as soon as it is attached, before any
        // view exists.
        viewModel.bindToHost(this)
    }

    override fun onAssetSelected(asset: RoomAsset?) {
        viewModel.sendQuickGift(requireActivity(), asset)
    }

    /** The one-click gift dialog's send: the call's own gift send. */
    override fun onGiftSent(asset: RoomAsset) = onAssetSelected(asset)


    /**
     * Passes false as the second argument of sendGift; onYes passes true when it resends a
     * confirmed pending gift.
     */
    override fun onGiftSent2(request: RoomGiftRequest) {
        viewModel.sendGift(request, false, requireActivity())
    }

    override fun onInfo() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the waiting state: loader shown and call content invisible until onUserJoined.
        binding.setViewMode()
        // Close messages from the view model are shown through the self-dismissing alert.
        viewModel.closeEvents.observe(viewLifecycleOwner) { onAlert(it) }
        viewModel.participants.observe(viewLifecycleOwner) {
            binding.oneToOneChatContainer.binding.messagesView.submitMessages(it)
        }
        // On every session tick the remaining time is written to the counter label.
        viewModel.sessionState.observe(viewLifecycleOwner) { tickEvent ->
            with(tickEvent) {
                binding.countLabel.text = timeFormatter.format(timeLeft)
                // Once freeTimeLeft in whole seconds is zero or less, the free-seconds label is
                // hidden; nothing here shows it again.
                if (DurationUtils.inWholeSeconds(freeTimeLeft) <= 0L) binding.oneToOneFreeSec.isVisible = false
            }
        }
        // CountdownTick opens the closing countdown, Rating leaves for the rating screen and
        // OpponentJoined builds the call layout; RoomEventNone changes nothing.
        viewModel.uiEvents.observe(viewLifecycleOwner) { roomEvent ->
            when (roomEvent) {
                is CallUIEvent.CountdownTick -> showRatePopUpBeforeCloseRoom(roomEvent.seconds)
                is CallUIEvent.Rating -> navigateToRatingScreen(roomEvent)
                is CallUIEvent.OpponentJoined -> onUserJoined(roomEvent.member)
                is CallUIEvent.RoomEventNone -> {}
            }
        }
        viewModel.isFollowing.observe(viewLifecycleOwner) { binding.creatorView.setFollowing(it) }
        viewModel.followProgress.observe(viewLifecycleOwner) {
            binding.creatorView.binding.actionButton.setLoading(it)
        }
        // Only gifts taken for free or through ads refresh the quick-gift row; when there is no
        // room, an empty room id is passed.
        viewModel.giftSentEvents.observe(viewLifecycleOwner) { asset ->
            if (asset.acquireMode == AssetAcquireMode.Free || asset.acquireMode == AssetAcquireMode.Ads) {
                binding.oneToOneChatContainer.showQuickGifts(
                    viewModel.rewardGiftManager,
                    viewModel.callSession.getRoom()?.id.orEmpty()
                )
            }
        }
        viewModel.toastEvents.observe(viewLifecycleOwner) {
            if (it) Toast.makeText(context, R.string.lbl_blocked_room, Toast.LENGTH_SHORT).show()
        }
        viewModel.purchaseEvents.observe(viewLifecycleOwner) {
            if (!it) Toast.makeText(context, R.string.error_purchase_failed, Toast.LENGTH_SHORT).show()
        }
        // Each gift in joinEvents is added to the live gift list, but only gifts that pass
        // isNotAdGift also play the effect animation.
        viewModel.joinEvents.observe(viewLifecycleOwner) {
            with(binding.giftLayout) {
                binding.liveGiftsView.addGift(it)
                if (giftChecker.isNotAdGift(it)) binding.giftEffectView.showGift(it)
            }
        }
        // Only LuckyGift rewards open the reward dialog; every other reward type is ignored here.
        viewModel.rewardEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is GameReward.LuckyGift -> {
                    navigateTo(OpenGiftRewardArgs(event.data))
                }
                else -> {}
            }
        }
        // BitmapReady shows the blur frame and blurs the given bitmap into it with radius 70 and a
        // transparent overlay; BitmapCleared only hides the frame.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SelveRenBlurState.BitmapReady -> {
                    binding.blurFrame.isVisible = true
                    Blurry.with(context)
                        .color(Color.TRANSPARENT)
                        .radius(70)
                        .from(state.bitmap)
                        .into(binding.blurFrame)
                }

                SelveRenBlurState.BitmapCleared -> {
                    binding.blurFrame.isVisible = false
                }
            }
        }
        viewModel.volumeState.observe(viewLifecycleOwner) { binding.volumeIndicator.setVolume(it.toFloat()) }
        viewModel.diamondBalance.observe(viewLifecycleOwner) {
            // A true value shows the controls progress bar; false makes it invisible while it
            // keeps its layout space.
            binding.controlsView.binding.progressBar.isInvisible = !it
        }
        // When the event is true, the local preview and the remote player swap containers; false
        // puts each back in its own container.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            if (it) {
                binding.oneToOneMyPreview.moveView(binding.oneToOneCdnPlayerContainer)
                binding.oneToOneCdnPlayer.moveView(binding.oneToOneMyPreviewContainer)
            } else {
                binding.oneToOneMyPreview.moveView(binding.oneToOneMyPreviewContainer)
                binding.oneToOneCdnPlayer.moveView(binding.oneToOneCdnPlayerContainer)
            }
        }
    }

    /**
     * The facing flag is stored in uiEventSink so the room menu can show it later; switchCamera is
     * called whatever the flag holds.
     */
    override fun onToggleFilter(isFront: Boolean) {
        viewModel.uiEventSink.isFront = isFront
        viewModel.callSession.switchCamera()
        binding.controlsView.setFrontState(isFront)
    }

    /**
     * The mirror flag is kept in uiEventSink for the room menu and applied to the session.
     */
    override fun onPinChanged(c: Boolean) {
        viewModel.uiEventSink.isMirror = c
        viewModel.callSession.setMirror(c)
    }

    fun setMicEnabled(b: Boolean) = viewModel.changeMicState(b)

    override fun onDismiss3() {}

    override fun onRoomAssetChanged(roomAsset: RoomAsset?) {
        roomAsset?.let { binding.oneToOneChatContainer.binding.quickGifts.refreshGift(it) }
    }

    override fun onMessageLongPressed(anchor: View, message: RoomMessage) {}

    override fun onMessageClicked(message: RoomMessage) {}

    override fun onMessageLinkClicked(message: RoomMessage) {}

    override fun onMessageDeleted(message: RoomMessage) {}

    /**
     * The dim flag is not used; the call page always opens with isBlocked false.
     */
    override fun onDimToggled(isDimmed: Boolean) {
        openCallPage(false)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause and adding it again on resume limits back-press blocking
        // to when the screen is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onScreenContent() = Unit

    override fun showGift(gift: Gift) {
        binding.giftLayout.binding.giftEffectView.showGift(gift)
    }

    /**
     * Reads the current value directly, so it returns whatever opponent participant the view model
     * holds right now.
     */
    override fun getParticipant(): ChatParticipant = viewModel.opponentParticipant.value

    override fun endCall() {
        openCallPage(true)
    }

    /**
     * Opens the gift store for the opponent's user id, with the current participant preselected as
     * the recipient.
     */
    override fun openParticipantProfile() {
        val opponent = viewModel.opponentParticipant.value
        navigateTo(
            OpenGiftStoreArgs(opponent.userId)
                .setSelectedMember(viewModel.getCurrentParticipant())
        )
    }

    /**
     * Copies the nudge's id, diamonds, price, discount and planId into a plan and starts the
     * purchase with false and three null extras.
     */
    override fun purchaseDiamondsPlan(nudge: RoomDiamondsNudge) {
        with(nudge) {
            viewModel.startPurchase(
                requireActivity(),
                PurchaseDiamondPlan(id, diamonds, price, discount, planId),
                false,
                null,
                null,
                null
            )
        }
    }

    /**
     * A null message is sent as an empty string.
     */
    override fun sendChatMessage(text: String?) = viewModel.sendMessage(text.orEmpty())

    override fun giftsHidden(visibility: Boolean) {}

    override fun showRoomMenu() {
        navigateTo(OpenRoomMenuArgs(getMenuArg()))
    }

    /**
     * Ad gifts go to the reward flow; other gifts are sent at once only when KEY_ONE_CLICK_GIFTING
     * is true in settings (default false), otherwise the gift settings screen opens.
     */
    override fun sendGiftAsset(asset: RoomAsset) {
        if (asset.acquireMode == AssetAcquireMode.Ads) {
            viewModel.processRewardGift(asset)
        } else {
            val isOneClickEnable =
                viewModel.settings.store.getBoolean(false, "KEY_ONE_CLICK_GIFTING")
            if (isOneClickEnable) {
                viewModel.sendQuickGift(requireActivity(), asset)
            } else {
                navigateTo(OpenGiftSettingsArgs(asset))
            }
        }
    }

    override fun onRoomAssetSelected(asset: RoomAsset) {
        viewModel.sendQuickGift(requireActivity(), asset)
    }

    /**
     * Closes the countdown dialog first, then resends the pending gift with the confirmed flag
     * set; if nothing is pending, nothing is sent.
     */
    override fun onYes() {
        dialogs.countdownDialog.dismiss()
        val activity = requireActivity()
        viewModel.pendingGiftRequest?.let { viewModel.sendGift(it, true, activity) }
    }

    override fun onCategorySelected(category: ReportCategoryArguments) {
        navigateTo(OpenRoomReportArgs(category))
    }

    override fun onMemberSelected(member: RoomMember) {}

    /**
     * Every exit from the call goes here, tagged with the CALL_PAGE source string.
     */
    fun openCallPage(isBlocked: Boolean) {
        navigateTo(OpenRupeeAction(isBlocked, "CALL_PAGE"))
    }

    override fun onBack() {}

    override fun onNext() {}

    override fun onOkay() {}

    override fun onWarn() {
        navigateTo(ActionOnlyNavDirections(R.id.warning_popup))
    }

    override fun onTop() {}

    override fun onAccept() {}

    override fun onLeave() {}

    override fun onAction() {
        navigateTo(ActionOnlyNavDirections(R.id.feedback_popup))
    }

    override fun onLinkClicked(link: String) {
    }

    /**
     * Runs when the opponent joins: it reveals the call UI, sets up chat and gifts, fills the
     * price title, attaches listeners and shows the opponent's profile dialog.
     */
    private fun onUserJoined(user: RoomMember) {
        binding.run {
            loaderContainer.isVisible = false
            oneToOneContainer.isVisible = true
            // For an audio-only call the video views stay hidden and the volume views are shown; a
            // video call gets the reverse.
            oneToOneCdnPlayer.isVisible = !viewModel.getCallInfo().isPrivateAudioCall
            oneToOneMyPreview.isVisible = !viewModel.getCallInfo().isPrivateAudioCall
            volumeContainer.isVisible = viewModel.getCallInfo().isPrivateAudioCall
            volumeBackground.isVisible = viewModel.getCallInfo().isPrivateAudioCall
            controlsView.binding.cameraIcon.isVisible = false
            controlsView.binding.closeIcon.isVisible = true
        }
        // The chat list is set up here, after the join, together with the comment rules.
        binding.oneToOneChatContainer.binding.messagesView.setupMessageList(this.commentsRules, null)
        binding.oneToOneChatContainer.binding.giftButton.setImageResource(R.drawable.diamond)
        observeViewModel()
        binding.oneToOneChatContainer.showQuickGifts(
            viewModel.rewardGiftManager,
            viewModel.callSession.getRoom()?.id.orEmpty()
        )
        val participant = viewModel.getCurrentParticipant()
        binding.creatorView.setProfile(CreatorModel(participant.userId, participant.name, participant.avatarUrl.orEmpty()))
        viewModel.callSession.getRoom()?.contentOwner?.let { owner ->
            val isBean = viewModel.callSession.isBeanCurrency
            when (isBean) {
                false -> R.drawable.diamond to owner.diamondsPerMinuteInInr
                else -> R.drawable.ic_beans to owner.beansPerMinuteInInr
            }.let { (currencyIcon, price) ->
                imageLoader.loadImage(
                    binding.volumeProfile, participant.avatarUrl.orEmpty(), ImageRequest(
                        placeholder = null, transformations = listOf(
                            RoomIconRequest(participant.userId, participant.avatarUrl.orEmpty(), participant.name),
                            CircleCropRequest
                        )
                    )
                )
                binding.coverImage.setImageResource(currencyIcon)
                // With no currency type in the room options, the title is the formatted price
                // alone; otherwise " | " and the bean or diamond label is added, so a diamond room
                // gives the price label followed by " | " and the diamonds string.
                if (viewModel.callSession.getRoom()?.options?.currencyType == null) {
                    binding.titleLabel.text =
                        getString(R.string.private_call_label_price, price.formatDecimal())
                } else {
                    if (isBean) {
                        binding.titleLabel.text =
                            getString(
                                R.string.private_call_label_price,
                                price.formatDecimal()
                            ) + " | " + getString(R.string.lbl_bean)
                    } else {
                        binding.titleLabel.text =
                            getString(
                                R.string.private_call_label_price,
                                price.formatDecimal()
                            ) + " | " + getString(R.string.diamonds)
                    }
                }
            }
        }
        // Listeners are attached only after the join, so the controls, chat and creator views do
        // not report back to this fragment before then.
        binding.controlsView.listener = this
        binding.oneToOneChatContainer.setListener(this)
        binding.creatorView.listener = this
        binding.run {
            // Tapping the remote area or the local preview container opens the profile of the same
            // participant.
            oneToOneContainer.setOnClickListener {
                navigateTo(OpenSelveRenUserProfile(getParticipant()))
            }
            oneToOneMyPreviewContainer.setOnClickListener {
                navigateTo(OpenSelveRenUserProfile(getParticipant()))
            }
        }
        // Only a video call binds the remote stream, keyed by the current participant's user id,
        // into the player view.
        if (!viewModel.getCallInfo().isPrivateAudioCall) {
            viewModel.callSession.bindRemoteView(
                viewModel.getCurrentParticipant().userId,
                binding.oneToOneCdnPlayer
            )
        }
        // The camera preview toggle waits until the fragment is resumed.
        whenResumed {
            viewModel.toggleCamPreviewOnOff(binding.oneToOneMyPreview)
        }
        // Shows the member carried by the join event, which can differ from the participant read
        // from the view model above.
        dialogs.showUserProfileDialog(user)
    }

    /**
     * Builds the room menu from the live flags in uiEventSink, so it reflects earlier
     * onToggleFilter and onPinChanged calls.
     */
    private fun getMenuArg(): RoomMenuArgument {
        val controls = viewModel.uiEventSink
        return RoomMenuArgument(
            menuControls = RoomMenuControls(
                isFront = controls.isFront,
                isMuted = controls.isMicMuted,
                isMirror = controls.isMirror,
                isCameraEnabled = controls.isCameraEnabled,
                isBattle = false,
            ),
            roomId = viewModel.callSession.getRoom()?.id.orEmpty(),
            mediaType = RoomMediaType.SelveRen,
            permissions = RoomMenuVisibilityPermissions(
                header = RoomMenuVisibilityPermissions.Header(
                    flip = viewModel.getCallInfo().isPrivateAudioCall.not(),
                    mic = false,
                    mirror = true,
                    camera = false,
                    battle = false,
                ),
                body = RoomMenuVisibilityPermissions.Body(
                    effects = false,
                    request = false,
                    isRequested = false,
                    share = true,
                    report = false,
                    allCommentaries = false,
                    settings = false,
                    kingOfTheRoom = false,
                ),
            ),
        )
    }

    /**
     * The edge padding values are passed as they stand, and the loader and content visibility is
     * reversed later in onUserJoined.
     */
    private fun LiveCallBinding.setViewMode() {
        oneToOneHeader.setEdgePadding(6, true)
        oneToOneChatContainer.setEdgePadding(1, true)
        volumeContainer.setEdgePadding(11, false)
        loaderContainer.isVisible = true
        oneToOneContainer.isInvisible = true
    }

    private fun navigateToRatingScreen(roomEvent: CallUIEvent.Rating) {
        // An audio-only call is rated as PC_AUDIO, any other call as PC.
        val type =
            when (viewModel.getCallInfo().isPrivateAudioCall) {
                true -> RoomType.PC_AUDIO
                else -> RoomType.PC
            }
        val ratingArgument = RatingArgument(
            roomType = type,
            uiState = roomEvent,
        )
        // Pops the back stack down to ratingFragment without removing it; the call returns false
        // and pops nothing if that destination is not on the stack.
        findNavController().popBackStack(
            R.id.ratingFragment,
            false,
        )
        // Open dialogs are dismissed before navigating, so none is left over the rating screen.
        dialogs.dismissDialogs()
        navigateTo(
            OpenRatingArgs(
                ratingArgument,
            )
        )
    }

    private fun showRatePopUpBeforeCloseRoom(seconds: Int) {
        // Converts seconds to milliseconds as a Long, so 10 becomes 10000; the first callback
        // opens the call page with isBlocked true, the second with false.
        dialogs.showCountdownPopup(
            seconds * 1000L,
            { openCallPage(true) },
            { openCallPage(false) }
        )
    }

    /**
     * The dialog content is inflated only when the dialog is not already showing. The message is
     * replaced on every call, and each call replaces any running timer with a new one that
     * dismisses the dialog when it finishes.
     */
    override fun onAlert(message: String) {
        // Inside this block, binding, isShowing, show and dismiss refer to the alert dialog, not
        // to the fragment.
        with(dialogs.alertDialog) {
            if (!isShowing) {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_call_alert,
                    null,
                    false
                )
                setContentView(binding.root)
                show()
            }
            // The message always goes to the secondary text and the primary text is cleared, so no
            // text from an earlier alert is left behind.
            binding.secondaryText.text = message
            binding.primaryText.text = ""
            // CallbackCountDownTimer's 3 s, 1 s ticks (that class is final and dismisses only its own dialogs).
            alertTimer?.cancel()
            // Cancelling the old timer first stops an earlier alert's timer from closing the
            // dialog while a newer message is still meant to be seen.
            alertTimer = object : CountDownTimer(3000L, 1000L) {
                // The ticks do nothing; only the finish dismisses the dialog.
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    dismiss()
                }
            }.start()
        }
    }
}
