/*
 * Previews a live room before the user joins it, playing the room's main stream and, during a
 * battle, an opponent stream on two layers of one player view. The view model supplies room state
 * through roomLiveData, roomInfo and roomPairEvent, and onAttributesChanged turns each pair into
 * overlay visibility, a layout ratio, player starts and stops, or an inactive page once the room
 * has ended. Playback follows the lifecycle: onStart starts layers with usable URLs, onStop stops
 * a playing player, and the started flag keeps attribute updates from starting streams while
 * stopped. Player geometry is measured from bottomLayout into previewSize and reported through
 * callbacks.onSystemInsetsChanged, with rects cached outside picture-in-picture and reused inside
 * it.
 */
package io.garbebex.valtara.ui.video.preview

import io.garbebex.valtara.R
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.liveroom.event.RoomAttributes
import app.profile.edit2.ProfileBackCallback
import fragmentutils.collectFragments
import fragmentutils.isInPictureInPictureMode
import navigation.BottomNavHost
import app.brarodex.BraroDexFragmentArgs
import insets.applyWindowInsets
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.garbebex.valtara.ui.view.player.LivePlayerView.PLayer
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerListener
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playersize.PreviewSize
import app.databinding3.LiveRoomPreviewBinding2
import app.liveroom.navargs.RoomControlCallback
import app.lanvafen.LanvaFenListener
import app.liveroom.preview.LiveRoomPreviewFragmentArgs
import views.setMargins

class LiveRoomPreviewFragment : LiveBaseFragment<LiveRoomPreviewBinding2>(R.layout.fragment_live_room_preview),
    TRTCExoPlayerListener, LanvaFenListener {

    /**
     * True only between onStart and onStop; onAttributesChanged starts streams only while it is
     * true, so events arriving while stopped never begin playback.
     */
    private var started = false
    /**
     * The config here gives the room id for subscribe and unsubscribe, the fallback feed options
     * and the view model's first parameter.
     */
    val args by navArgs<LiveRoomPreviewFragmentArgs>()
    // lifecycleScope is the CoroutineScope the reward gifts' manager and mining repository (WalletModule) ask for.
    private val viewModel: LiveRoomPreviewViewModel by viewModel { parametersOf(args.config, lifecycleScope) }
    /**
     * Resolved from Koin on first use; its tip task is restarted in onStart and cancelled in
     * onStop, so it runs only while the fragment is started.
     */
    private val feedRooms: LiveFeedSwipeTipManagerImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LiveFeedSwipeTipManagerImpl>()
    }

    /**
     * Goes through binding on every access, so it always refers to the current view instead of
     * holding one across view recreation.
     */
    private val playerView get() = binding.playerView
    override val audioViewModel: LiveRoomPreviewViewModel get() = viewModel

    /**
     * Replaced with the bottomLayout size once the player view is laid out; it also caches the
     * rects that updatePlayerRect reports.
     */
    private var previewSize: PreviewSize = PreviewSize()

    // region Room playback

    override fun onPlayerStateChanged(state: TRTCExoPlayerView.TRTCExoPlayerState) {
        // State changes are ignored until the view model holds a RoomShort.
        val room = viewModel.roomLiveData.value as? RoomShort ?: return
        val binding = binding
        if (state == TRTCExoPlayerView.TRTCExoPlayerState.Buffering) {
            val isActive = room.state == RoomState.ACTIVE
        }
        // When the stream errors or ends while the room is still ACTIVE, the details are requested
        // again; rooms in any other state are left as they are.
        if (state == TRTCExoPlayerView.TRTCExoPlayerState.Error ||
            state == TRTCExoPlayerView.TRTCExoPlayerState.Ended
        ) {
            val room = viewModel.roomLiveData.value as? RoomShort
            if (room?.state == RoomState.ACTIVE) {
                viewModel.refreshRoomDetails()
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Noop
    }

    // endregion

    override fun onReady() {
        playerView.stop()
    }

    override fun onLanvaFen() {
        // Among fragments collected from the parent, takes the last resumed one that implements
        // RoomControlCallback and mutes its audio; if there is none, nothing is muted.
        val lastFragment = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? RoomControlCallback)?.takeIf { fragment.isResumed } }
            .lastOrNull()
        lastFragment?.setAudioMuted(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same lookup as in onLanvaFen, for a resumed BottomNavHost: with one, the join button's
        // bottom margin equals the bar height so it sits above the bar; without one, window insets
        // position it instead.
        val homeHost = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? BottomNavHost)?.takeIf { fragment.isResumed } }
            .lastOrNull()
        val bottomBarHeight = homeHost?.getBottomNavigationHeight()
        if (bottomBarHeight != null) {
            binding.join.setMargins(null, null, null, bottomBarHeight)
        } else {
            binding.join.applyWindowInsets(13, false)
        }
        // Width and height are read only after layout, since before it they are zero.
        playerView.whenLaidOut {
            previewSize = PreviewSize(binding.bottomLayout.width, binding.bottomLayout.height)
        }
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        binding.profileButton.setOnClickListener { viewModel.onProfileClicked() }
        binding.join.setOnClickListener { viewModel.onJoinClicked() }
        // Only the main layer reports to this listener, so onPlayerStateChanged reflects the main
        // stream alone.
        playerView.getPlayer(PLayer.Main).playerListener = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLiveState(isInPictureInPictureMode)
        viewModel.openRoomEvent.observe(viewLifecycleOwner) { config -> callbacks.bindJoinConfig(config, null) }
        viewModel.roomPairEvent.observe(viewLifecycleOwner, ::onAttributesChanged)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        val backPressedCallback = ProfileBackCallback(this, 5)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        viewModel.refreshRoomDetails()
        // Paired with the unsubscribe in onDestroyView, which resolves the same room id from the
        // same config.
        viewModel.subscribeAltRoom(args.config.resolveRoomId())
    }

    override fun onDestroyView() {
        viewModel.unsubscribeAltRoom(args.config.resolveRoomId())
        // Image loads are cancelled and the player released before super.onDestroyView, while the
        // binding still refers to this view.
        val binding = binding
        binding.blurBackground.cancelLoad()
        binding.thumbnailBlur.cancelLoad()
        playerView.release()
        super.onDestroyView()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val binding = binding
        binding.setLiveState(isInPictureInPictureMode)
        // Re-binds the cached attributes so overlays, ratio and background follow the new mode,
        // then reports the player rect again.
        val info = viewModel.roomInfo
        if (info != null) {
            val room = viewModel.roomLiveData.value as? RoomShort
            if (room != null) {
                if (info.hasBattleAttributes()) {
                    bindActiveRoom(room, info)
                } else {
                    bindInactiveRoom(room, info)
                    playerView.release(PLayer.Opponent)
                }
                updatePlayerRect()
            }
        }

        // Picture-in-picture uses the micro and extra-small dimensions, normal mode the small and
        // global ones; both busy labels and both progress views get the same values.
        val textSize: Int
        val textMargin: Int
        val imageSize: Int
        if (isInPictureInPictureMode) {
            textSize = getPixelOffset(R.dimen.micro_text_size)
            textMargin = getPixelOffset(R.dimen.extra_small_space)
            imageSize = getPixelOffset(R.dimen.micro_animation_size)
        } else {
            textSize = getPixelOffset(R.dimen.small_text_size)
            textMargin = getPixelOffset(R.dimen.global_space)
            imageSize = getPixelOffset(R.dimen.lottie_live_animation_size)
        }

        binding.rightBusyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.rightBusyLabel.setMargins(null, textMargin)

        val rightBusyProgress = binding.rightBusyProgress
        val params = rightBusyProgress.layoutParams
        params.width = imageSize
        params.height = imageSize
        // Reassigning the params makes the view request layout with the new size.
        rightBusyProgress.setLayoutParams(params)

        binding.leftBusyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.leftBusyLabel.setMargins(null, textMargin)

        val leftBusyProgress = binding.leftBusyProgress
        val params2 = leftBusyProgress.layoutParams
        params2.width = imageSize
        params2.height = imageSize
        leftBusyProgress.setLayoutParams(params2)
    }

    override fun onStart() {
        super.onStart()
        started = true
        feedRooms.restartTipTask()
        // getRoomPair yields the main URL and a nullable opponent URL; each layer starts only if
        // it is not already playing and its URL is not blank.
        val (mainUrl, opponentUrl) = viewModel.getRoomPair()
        if (!playerView.isPlaying() && !mainUrl.isBlank()) {
            playerView.play(mainUrl)
        }
        if (!playerView.isPlaying(PLayer.Opponent) && !opponentUrl.isNullOrEmpty() && !opponentUrl.isBlank()) {
            playerView.play(opponentUrl, layer = PLayer.Opponent)
        }
        // Pushes the cached attributes back to the view model when any are present.
        viewModel.roomInfo?.let { viewModel.updateRoomStatus(it) }
    }

    override fun onStop() {
        super.onStop()
        started = false
        feedRooms.cancelTipTask()
        if (playerView.isPlaying()) {
            playerView.stop()
        }
    }

    /**
     * Example: an ACTIVE room whose info has battle attributes gets bindActiveRoom; a layer whose
     * status reports active is stopped, and otherwise, while started, an idle layer with a URL is
     * started from the room pair.
     */
    private fun onAttributesChanged(pair: Pair<RoomShort?, RoomAttributes?>) {
        val room = pair.first ?: return
        val info = pair.second
        // NOTACTIVE on either the room or its info reports videoRect with false and shows the
        // inactive page, returning before any player change.
        if (room.state == RoomState.NOTACTIVE || info?.roomState == RoomState.NOTACTIVE) {
            callbacks.onSystemInsetsChanged(false, videoRect)
            showInactivePage(room)
            return
        }
        // An active room without attributes leaves the layout and players untouched.
        if (info == null) return
        val isBattle = info.hasBattleAttributes()
        val isOpponentActive = info.battleAttributes?.status?.isActive() == true
        val isMainActive = info.roomStatus.isActive()
        if (isBattle) {
            bindActiveRoom(room, info)
        } else {
            bindInactiveRoom(room, info)
            playerView.release(PLayer.Opponent)
        }
        if (isMainActive) {
            playerView.stop(PLayer.Main)
        } else if (started) {
            val (mainUrl, _) = viewModel.getRoomPair()
            if (!playerView.isPlaying(PLayer.Main) && mainUrl.isNotEmpty()) {
                playerView.play(mainUrl, false, PLayer.Main)
            }
        }
        if (isOpponentActive) {
            playerView.stop(PLayer.Opponent)
        } else if (started) {
            val (_, opponentUrl) = viewModel.getRoomPair()
            if (!playerView.isPlaying(PLayer.Opponent) && !opponentUrl.isNullOrEmpty()) {
                playerView.play(opponentUrl, false, PLayer.Opponent)
            }
        }
        // Runs after the bindings so the reported rect matches the layout just chosen.
        updatePlayerRect()
    }

    private fun showInactivePage(room: RoomShort) {
        val tag = BraroDexFragment::class.qualifiedName
        // If a fragment with this tag already exists in the child manager, nothing more is done.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        launch(false) {
            // Feed options from the view model are preferred; when it returns null, the ones from
            // the arguments are used.
            val feedOptions = viewModel.findVideoFeedOptions(args.config.feedOptions)
                ?: args.config.feedOptions
            val fragment = BraroDexFragment()
            fragment.arguments = BraroDexFragmentArgs.Builder(room, feedOptions).build().toBundle()
            // allowStateLoss keeps the commit from throwing if the coroutine resumes after state
            // has been saved.
            childFragmentManager.commit(allowStateLoss = true) {
                // Enter and exit slide from the bottom; the zeros give no pop animations.
                setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
                replace(R.id.inactive_container, fragment, tag)
            }
        }
    }

    /**
     * The left overlay shows the owner while the main status is active; the right overlay shows
     * while the battle status is active and loads the battle playback URL when present.
     */
    private fun bindActiveRoom(room: RoomShort, info: RoomAttributes) {
        val binding = binding
        val isBattle = info.battleAttributes?.status?.isActive() == true
        val battleUrl: String? = info.battleAttributes?.playbackUrl
        if (info.roomStatus.isActive()) {
            binding.leftOverlay.setVisibility(ViewGroup.VISIBLE)
            bindOwner(room)
        } else {
            binding.leftOverlay.setVisibility(ViewGroup.INVISIBLE)
            binding.blurBackground.cancelLoad()
        }
        if (isBattle) {
            binding.rightOverlay.setVisibility(ViewGroup.VISIBLE)
            if (battleUrl != null) {
                binding.thumbnailBlur.load(battleUrl, "")
            }
        } else {
            binding.rightOverlay.setVisibility(ViewGroup.INVISIBLE)
            binding.thumbnailBlur.cancelLoad()
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.bottomLayout)
        // The 45:40 ratio equals 1.125, matching videoRect: a 900 px wide player is held at 800 px
        // tall.
        constraintSet.setDimensionRatio(binding.playerView.id, "45:40")
        constraintSet.applyTo(binding.bottomLayout)
        binding.bottomLayout.setBackgroundResource(R.drawable.rounded_top_corner_white)
    }

    /**
     * The right overlay is always gone here; the left shows the owner only while the main status
     * is active.
     */
    private fun bindInactiveRoom(room: RoomShort, info: RoomAttributes) {
        val binding = binding
        if (info.roomStatus.isActive()) {
            binding.rightOverlay.setVisibility(ViewGroup.GONE)
            binding.leftOverlay.setVisibility(ViewGroup.VISIBLE)
            bindOwner(room)
        } else {
            binding.rightOverlay.setVisibility(ViewGroup.GONE)
            binding.leftOverlay.setVisibility(ViewGroup.GONE)
            binding.blurBackground.cancelLoad()
        }
        // Rewrites the constraint set, so switching from battle layout replaces the 45:40 ratio
        // and the background set by bindActiveRoom.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.bottomLayout)
        constraintSet.setDimensionRatio(binding.playerView.id, "")
        constraintSet.applyTo(binding.bottomLayout)
        binding.bottomLayout.setBackgroundResource(R.drawable.ic_live_room_bottom_card_polygon)
    }

    private fun bindOwner(room: RoomShort) {
        val binding = binding
        // A missing owner, photo or name is passed as an empty string rather than null.
        binding.blurBackground.load(
            room.owner?.photo.orEmpty(),
            room.owner?.name.orEmpty()
        )
    }

    // region Player View Size

    private fun getPixelOffset(@DimenRes dimen: Int): Int {
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        return requireContext().resources.getDimensionPixelOffset(dimen)
    }

    /**
     * Waits for layout, then reports videoRect during a battle and fullRect otherwise. Outside
     * picture-in-picture the first computed rect is cached and kept; inside it the cached
     * normal-mode rect is reported, or the current computation if none was cached.
     */
    private fun updatePlayerRect() {
        playerView.whenLaidOut {
            val info = viewModel.roomInfo
            val isBattle = info != null && info.hasBattleAttributes()
            val room = viewModel.roomLiveData.value as? RoomShort
            val rect = if (isBattle) {
                if (!isInPictureInPictureMode && previewSize.videoRect == null) previewSize.videoRect = videoRect
                previewSize.videoRect ?: videoRect
            } else {
                if (!isInPictureInPictureMode && previewSize.fullRect == null) previewSize.fullRect = fullRect
                previewSize.fullRect ?: fullRect
            }
            callbacks.onSystemInsetsChanged(true, rect)
        }
    }

    /**
     * Runs the callback at once when the view is laid out with no pending layout, otherwise once
     * on the next layout pass.
     */
    private fun View.whenLaidOut(callback: () -> Unit) {
        if (this.isLaidOut && this.isLayoutRequested.not()) {
            callback()
        } else {
            doOnLayout { callback() }
        }
    }

    private fun View.doOnLayout(callback: () -> Unit) {
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing itself first makes the listener fire only once.
                v.removeOnLayoutChangeListener(this)
                callback()
            }
        })
    }

    /**
     * The whole preview area, from the top-left corner to previewSize width and height.
     */
    private val fullRect: Rect
        get() {
            return Rect(0, 0, previewSize.width, previewSize.height)
        }

    // Video area with a 1.125 width/height ratio, centered vertically
    private val videoRect: Rect
        get() {
            // Example: a 900 by 1200 preview gives height 800 and padding 200, so Rect(0, 200,
            // 900, 1000); a preview shorter than the computed height gives negative padding.
            val width = previewSize.width
            val height = width.toFloat() / 1.125
            val padding = (previewSize.height - height) / 2
            return Rect(0, padding.toInt(), width, (padding + height).toInt())
        }

    // endregion
}
