/*
 * Shows a live-room preview that can hold a main stream and, during a battle, an opponent stream,
 * and reports the video area to the host through callbacks.onSystemInsetsChanged. onViewCreated
 * wires margins, click, back and layout listeners and starts observing the view model. onStart
 * mounts a child player fragment sized from containerSize, and onStop removes it. Each
 * roomPairEvent goes to onAttributesChanged. It picks the two-pane or single-pane layout, drives
 * playerController and then updateVideoRect, or it slides in a BraroDexFragment once the room is
 * NOTACTIVE. Sizes are read only after playerFragment has been laid out; otherwise the work waits
 * for a layout-change listener.
 */
package io.garbebex.valtara.ui.video.preview

import io.valtara.domain.entity.room.RoomStatus
import io.garbebex.valtara.R
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.profile.edit2.ProfileBackCallback
import app.databinding3.LiveRoomPreviewAmbientBinding
import app.support.utils.AppUtils
import fragmentutils.collectTyped
import navigation.BottomNavHost as BaseActivity
import app.brarodex.BraroDexFragmentArgs
import insets.setEdgePadding
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerListener
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import app.liveroom.preview.AmbientPlayerCallbacks
import app.liveroom.preview.AmbientPlayerListener
import app.liveroom.preview.AmbientPreviewCallback
import app.liveroom.preview.AmbientPreviewLayoutListener
import app.liveroom.preview.LiveRoomPreviewAmbientClickListener
import app.liveroom.preview.LiveRoomPreviewAmbientFragmentArgs
import app.liveroom.preview.LiveRoomPreviewAmbientListener
import app.liveroom.preview.LiveRoomPreviewPlayerFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.liveroom.navargs.RoomControlCallback
import app.lanvafen.LanvaFenListener
import app.liveroom.event.RoomAttributes
import playersize.PreviewSize as ContainerSize
import views.setMargins

internal class LiveRoomPreviewAmbientFragment :
    LiveBaseFragment<LiveRoomPreviewAmbientBinding>(R.layout.live_room_preview_ambient),
    TRTCExoPlayerListener, LanvaFenListener, LiveRoomPreviewAmbientListener {

    /**
     * The config from these arguments feeds the view model parameters, the room id used to
     * subscribe and unsubscribe, and the fallback feed options.
     */
    val navArgs by navArgs<LiveRoomPreviewAmbientFragmentArgs>()
    /**
     * Holds the measured footerLayout size and the cached videoRect and fullRect; it keeps its
     * default value until a layout pass has run.
     */
    internal var containerSize = ContainerSize()
    override val audioViewModel: LiveRoomPreviewViewModel by viewModel { parametersOf(navArgs.config) }
    /**
     * This is a var, so the default AmbientPlayerListener can be replaced; every player action in
     * this class goes through it.
     */
    var playerController: AmbientPlayerCallbacks = AmbientPlayerListener()
    private val feedRooms: LiveFeedSwipeTipManagerImpl by inject()
    /**
     * True only between onStart and onStop; onAttributesChanged shows main-source messages and
     * opponent errors only while it is set.
     */
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the last BottomNavHost that collectTyped returns for the parent chain, or null
        // when there is none.
        val navigationHeight = collectTyped<BaseActivity>(parentFragment)
            .lastOrNull()
            ?.getBottomNavigationHeight()

        val binding = binding.apply {
            // With a bottom navigation bar, join gets a bottom margin equal to its height; without
            // one it falls back to edge padding.
            if (navigationHeight != null) {
                join.setMargins(bottom = navigationHeight)
            } else {
                join.setEdgePadding(13, false)
            }

            // The size is read at once only if a layout pass has finished and no new one is
            // pending; otherwise width and height could still be zero or stale.
            if (playerFragment.isLaidOut && !playerFragment.isLayoutRequested) {
                containerSize = ContainerSize(footerLayout.width, footerLayout.height)
            } else {
                playerFragment.addOnLayoutChangeListener(AmbientPreviewLayoutListener(this@LiveRoomPreviewAmbientFragment, 0))
            }

            // One listener class serves all three buttons, told apart by the index 0, 1 or 2.
            coverImage.setOnClickListener(LiveRoomPreviewAmbientClickListener(this@LiveRoomPreviewAmbientFragment, 0))
            closeButton.setOnClickListener(LiveRoomPreviewAmbientClickListener(this@LiveRoomPreviewAmbientFragment, 1))
            join.setOnClickListener(LiveRoomPreviewAmbientClickListener(this@LiveRoomPreviewAmbientFragment, 2))
        }

        binding.viewModel = audioViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.previewVisible = AppUtils.isInPictureInPictureMode(this)
        audioViewModel.alertEvent.observe(
            viewLifecycleOwner, Observer(AmbientPreviewCallback(this, 0))
        )

        audioViewModel.roomPairEvent.observe(
            viewLifecycleOwner, Observer(::onAttributesChanged)
        )

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, ProfileBackCallback(this, 4)
        )

        audioViewModel.refreshRoomDetails()

        // Uses the same resolved room id that onDestroyView passes to unsubscribeAltRoom.
        audioViewModel.subscribeAltRoom(navArgs.config.resolveRoomId())
    }

    override fun onStart() {
        super.onStart()
        started = true
        // The tip task runs only while the fragment is started; onStop cancels it.
        feedRooms.restartTipTask()
        audioViewModel.roomInfo?.also(audioViewModel::updateRoomStatus)
        val rooms = audioViewModel.getRoomPair()
        val mainSource = rooms.first
        // A missing opponent source is passed on as an empty string.
        val opponentSource = rooms.second ?: ""
        val containerWidth = containerSize.width
        val fragment = LiveRoomPreviewPlayerFragment()
        fragment.arguments = LiveRoomPreviewPlayerFragmentArgs.Builder(
            mainSource, opponentSource, containerWidth, containerSize.height
        ).build().toBundle()
        // Using replace under the class-name tag keeps at most one player fragment in fullLayout,
        // and onStop looks it up by that tag; allowStateLoss lets the commit run even after state
        // has been saved.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fullLayout, fragment, LiveRoomPreviewPlayerFragment::class.qualifiedName)
        }
    }

    override fun onStop() {
        super.onStop()
        started = false
        feedRooms.cancelTipTask()
        val fragment =
            childFragmentManager.findFragmentByTag(LiveRoomPreviewPlayerFragment::class.qualifiedName)
        if (fragment != null) {
            childFragmentManager.commit(allowStateLoss = true) {
                remove(fragment)
            }
        }
    }

    override fun onPlayerStateChanged(state: TRTCExoPlayerView.TRTCExoPlayerState) {
        // Player state is ignored until a room value has loaded.
        val roomShort = audioViewModel.roomLiveData.value ?: return
        val binding = binding
        if (state == TRTCExoPlayerView.TRTCExoPlayerState.Buffering && roomShort.state == RoomState.ACTIVE) {
        }

        // If playback errors or ends while the room is still ACTIVE, the room details are fetched
        // again.
        if (state == TRTCExoPlayerView.TRTCExoPlayerState.Error || state == TRTCExoPlayerView.TRTCExoPlayerState.Ended) {
            if (audioViewModel.roomLiveData.value?.state == RoomState.ACTIVE) {
                audioViewModel.refreshRoomDetails()
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onReady() {
        playerController.releasePlayers()
    }

    /**
     * Mutes audio through the last RoomControlCallback found; nothing happens if there is none.
     */
    override fun onLanvaFen() {
        val roomControlCallback = collectTyped<RoomControlCallback>(parentFragment)
            .lastOrNull()
        roomControlCallback?.setAudioMuted(true)
    }

    /**
     * Rebuilds the layout from the stored roomInfo, using the same branch as onAttributesChanged,
     * then rescales the busy labels and spinners for the new mode.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val binding = binding
        binding.previewVisible = isInPictureInPictureMode
        val roomInfo = audioViewModel.roomInfo
        val roomShort = audioViewModel.roomLiveData.value
        if (roomInfo != null && roomShort != null) {
            if (roomInfo.hasBattleAttributes()) {
                applyActiveLayout(roomShort, roomInfo)
            } else {
                applyInactiveLayout(roomShort, roomInfo)
                playerController.stopOpponentPlayer()
            }
            updateVideoRect()
        }

        // Size
        val timerSize: Int
        val timerMargin: Int
        val loadingSize: Int

        // Picture-in-picture uses the larger dimension set: size_36 text, margin_40 and a size_96
        // spinner, against size_24, margin_16 and size_48 otherwise.
        if (isInPictureInPictureMode) {
            timerSize = getDimenPixelOffset(R.dimen.size_36)
            timerMargin = getDimenPixelOffset(R.dimen.margin_40)
            loadingSize = getDimenPixelOffset(R.dimen.size_96)
        } else {
            timerSize = getDimenPixelOffset(R.dimen.size_24)
            timerMargin = getDimenPixelOffset(R.dimen.margin_16)
            loadingSize = getDimenPixelOffset(R.dimen.size_48)
        }

        binding.rightBusyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, timerSize.toFloat())
        binding.rightBusyLabel.setMargins(top = timerMargin)

        // Height is copied from width, so the spinner stays square.
        binding.rightBusyProgress.updateLayoutParams {
            width = loadingSize
            height = width
        }

        binding.leftBusyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, timerSize.toFloat())
        binding.leftBusyLabel.setMargins(top = timerMargin)

        binding.leftBusyProgress.updateLayoutParams {
            width = loadingSize
            height = width
        }
    }

    override fun onDestroyView() {
        // Undoes the subscription made in onViewCreated and stops any pending blur image loads.
        audioViewModel.unsubscribeAltRoom(navArgs.config.resolveRoomId())
        val binding = binding
        binding.blurBackground.cancelLoad()
        binding.foregroundBlur.cancelLoad()

        super.onDestroyView()
    }

    /**
     * Cases: a null room is ignored; if neither the room nor its attributes are NOTACTIVE, null
     * attributes are ignored and present ones update the layout. Note that a null roomAttributes
     * gives a null roomState, which passes the check. If either one is NOTACTIVE, the inactive
     * page is shown.
     */
    private fun onAttributesChanged(pair: Pair<RoomShort?, RoomAttributes?>) {
        val roomShort = pair.first ?: return
        val roomAttributes = pair.second
        if (roomShort.state != RoomState.NOTACTIVE && roomAttributes?.roomState != RoomState.NOTACTIVE) {
            if (roomAttributes == null) {
                return
            }
            val battleAttributes = roomAttributes.hasBattleAttributes()
            val battleActive = roomAttributes.battleAttributes?.status == RoomStatus.Active
            val showThumbView = roomAttributes.roomStatus.isActive()
            if (battleAttributes) {
                applyActiveLayout(roomShort, roomAttributes)
            } else {
                applyInactiveLayout(roomShort, roomAttributes)
                playerController.stopOpponentPlayer()
            }
            // Binds the main player when the room status is active; otherwise, while started,
            // shows a message for the main source.
            if (showThumbView) {
                playerController.bindPlayer(LiveAmbientPlayerView.PLayer.Main)
            } else if (started) {
                playerController.showMessage(audioViewModel.getRoomPair().first)
            }
            // Binds the opponent player when the battle is active; otherwise, while started, shows
            // an error for a non-empty opponent URL.
            if (battleActive) {
                playerController.bindPlayer(LiveAmbientPlayerView.PLayer.Opponent)
            } else if (started) {
                val opponentUrl = audioViewModel.getRoomPair().second
                if (!opponentUrl.isNullOrEmpty()) {
                    playerController.showError(opponentUrl)
                }
            }
            updateVideoRect()
            return
        }

        // For an inactive room the host gets false together with the computed media rect, not the
        // full rect.
        callbacks.onSystemInsetsChanged(false, computeVideoRect())
        val tag = BraroDexFragment::class.qualifiedName
        // The tag check stops repeated NOTACTIVE events from stacking several inactive pages.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            showInactivePage(tag, roomShort)
        }
    }

    private fun showInactivePage(tag: String?, room: RoomShort) {
        launch(false) {
            // If no matching feed options are found, the options from navArgs are used.
            val feedOptions = audioViewModel.findVideoFeedOptions(navArgs.config.feedOptions)
                ?: navArgs.config.feedOptions
            val fragment = BraroDexFragment()
            fragment.arguments = BraroDexFragmentArgs.Builder(room, feedOptions).build().toBundle()
            childFragmentManager.commit(allowStateLoss = true) {
                setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
                replace(R.id.inactiveContainer, fragment, tag)
            }
        }
    }

    /**
     * With battle attributes the media rect is used; without them the full container is used. Each
     * rect is cached only outside picture-in-picture, so a picture-in-picture size never
     * overwrites the normal one. In picture-in-picture a cached rect wins, and a fresh one is
     * computed only when nothing is cached.
     */
    private fun updateVideoRect() {
        val binding = binding
        if (binding.playerFragment.isLaidOut && !binding.playerFragment.isLayoutRequested) {
            val battleAttributes = audioViewModel.roomInfo?.hasBattleAttributes() == true
            val roomShort = audioViewModel.roomLiveData.value
            val rect = if (battleAttributes) {
                if (!AppUtils.isInPictureInPictureMode(this) && containerSize.videoRect == null) {
                    containerSize.videoRect = computeVideoRect()
                }
                containerSize.videoRect ?: computeVideoRect()
            } else {
                if (!AppUtils.isInPictureInPictureMode(this) && containerSize.fullRect == null) {
                    containerSize.fullRect = getFullRect()
                }
                containerSize.fullRect ?: getFullRect()
            }
            callbacks.onSystemInsetsChanged(true, rect)
            playerController.onRelease()
        } else {
            // Before layout, the rect update waits for a layout-change listener with index 1.
            binding.playerFragment.addOnLayoutChangeListener(AmbientPreviewLayoutListener(this@LiveRoomPreviewAmbientFragment, 1))
        }
    }

    /**
     * Two-pane layout: the left overlay follows the main room status and the right overlay follows
     * the battle status. isInvisible keeps both panes in place, and the divider gets a 12:10
     * width-to-height ratio.
     */
    private fun applyActiveLayout(
        roomShort: RoomShort,
        roomAttributes: RoomAttributes
    ) {
        val battleActive = roomAttributes.battleAttributes?.status == RoomStatus.Active
        val opponentUrl = roomAttributes.battleAttributes?.thumbnail
        val binding = binding
        if (roomAttributes.roomStatus.isActive()) {
            binding.leftOverlay.isInvisible = false
            bindOwner(roomShort)
        } else {
            binding.leftOverlay.isInvisible = true
            binding.blurBackground.cancelLoad()
        }

        if (battleActive) {
            binding.rightOverlay.isInvisible = false
            if (opponentUrl != null) {
                binding.foregroundBlur.load(opponentUrl, "")
            }
        } else {
            binding.rightOverlay.isInvisible = true
            binding.foregroundBlur.cancelLoad()
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.footerLayout)
        constraintSet.setDimensionRatio(binding.dividerView.id, "12:10")
        constraintSet.applyTo(binding.footerLayout)
    }

    /**
     * Single-pane layout: the opponent overlay is always gone. The empty ratio string clears the
     * 12:10 constraint set by applyActiveLayout.
     */
    private fun applyInactiveLayout(
        roomShort: RoomShort,
        roomAttributes: RoomAttributes
    ) {
        val binding = binding
        if (roomAttributes.roomStatus.isActive()) {
            binding.rightOverlay.isVisible = false
            binding.leftOverlay.isVisible = true
            bindOwner(roomShort)
        } else {
            binding.rightOverlay.isVisible = false
            binding.leftOverlay.isVisible = false
            binding.blurBackground.cancelLoad()
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.footerLayout)
        constraintSet.setDimensionRatio(binding.dividerView.id, "")
        constraintSet.applyTo(binding.footerLayout)
    }

    /**
     * getDimensionPixelOffset truncates the dimension to a whole pixel count.
     */
    private fun getDimenPixelOffset(@DimenRes id: Int) =
        requireContext().resources.getDimensionPixelOffset(id)


    /**
     * A missing owner loads with an empty photo and name, not null.
     */
    private fun bindOwner(roomShort: RoomShort) {
        val binding = binding
        val photo = roomShort.owner?.photo.orEmpty()
        val name = roomShort.owner?.name.orEmpty()
        binding.blurBackground.load(photo, name)
    }

    /**
     * The media height is width / 1.125, centred vertically. For example, a 1080×1600 container
     * gives a height of 960 and padding of 320, so the rect is (0, 320, 1080, 1280). A taller
     * media area than the container gives negative padding.
     */
    internal fun computeVideoRect(): Rect {
        val containerSize = containerSize
        val mediaHeight = (containerSize.width.toFloat() / 1.125)
        val vPadding = (containerSize.height - mediaHeight) / 2
        val top = vPadding
        val bottom = (vPadding + mediaHeight)
        val rect = Rect(0, top.toInt(), containerSize.width, bottom.toInt())
        return rect
    }

    /**
     * Covers the whole measured container from the origin.
     */
    internal fun getFullRect() =
        Rect(0, 0, containerSize.width, containerSize.height)


}
