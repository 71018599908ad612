/*
 * Shows a live room preview inside a constraint layout, with an optional drag-and-snap behaviour
 * read from a styled attribute. play() records the room, starts a collector on the view model's
 * roomFlow and then subscribes through the view model. Each emitted attribute set decides the
 * view's visibility, the overlays, the size and which player layers run. resume() and stop() flip
 * the resumed flag that gates any playback restart, and resume() re-emits the last attributes so
 * the collector runs again with the flag set. destroyPlayer() detaches the player and unsubscribes
 * the room last subscribed by the view model.
 */
package io.garbebex.valtara.ui.view.player.profile

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.args.StyleableIds
import app.databinding3.LiveRoomPlayerBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.view.player.LivePlayerView
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerListener
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.common.ui.views.background.GarbebexConstraintLayout
import io.valtara.domain.entity.room.RoomState
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ProfileLiveRoomView(context: Context, attrs: AttributeSet) :
    GarbebexConstraintLayout(context, attrs, 0),
    KoinComponent,
    TRTCExoPlayerListener {

    private val binding = DataBindingUtil.inflate<LiveRoomPlayerBinding>(
        LayoutInflater.from(context),
        R.layout.view_profile_live_preview,
        this,
        true
    )

    /**
     * Every coroutine here runs on the main thread, so the collector can touch views directly;
     * only its children are ever cancelled, never the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Built on first use, with the room manager taken from Koin through get().
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProfileLiveRoomViewModel(get())
    }

    private val player
        get() = binding.playerView

    /**
     * Stays false until resume() and is cleared by stop(); while false, room updates still refresh
     * the layout but restart no playback.
     */
    private var resumed = false
    private var closeVisible = false
    private var username = ""
    private var photoUrl = ""
    /**
     * Set by play() to the room being shown; callers can only read it.
     */
    var ownerRoomId = ""
        private set

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.iconAttrs)
        // Index 0 of StyleableIds.iconAttrs is read as a boolean defaulting to false; when it is
        // false no touch listener is installed at all.
        val movable = typedArray.getBoolean(0, false)
        if (movable) {
            var startX  = 0f
            var startY  = 0f
            var downX = 0f
            var downY = 0f

            // Lets the view be dragged inside the margins and snaps it to the nearest side on release
            setOnTouchListener { view, event ->
                val layoutParams = layoutParams as? MarginLayoutParams

                val minVertical = layoutParams?.marginStart?.toFloat() ?: 0f
                val minHorizontal =
                    layoutParams?.topMargin?.toFloat() ?: 0f

                val maxVertical = layoutParams?.marginEnd?.toFloat() ?: 0f
                val maxHorizontal =  layoutParams?.bottomMargin ?: 0

                val displayMetrics = context.resources.displayMetrics
                val parentMaxWidth = displayMetrics.widthPixels
                val parentMaxHeight = displayMetrics.heightPixels
                // Taking the max and min of the display sides gives the same bounds in either
                // orientation, treating the screen as portrait.
                val screenHeight = maxOf(parentMaxHeight, parentMaxWidth)
                val screenWidth = minOf(parentMaxHeight, parentMaxWidth)
                val touchHorizontalLimit = screenHeight - maxHorizontal

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Keeps the parent from intercepting the following MOVE events.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        startX = view.x
                        startY = view.y
                        downX = event.rawX
                        downY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example: startX 100 and a finger moved from rawX 300 to 340 gives x =
                        // 140. If x or y leaves the allowed box the move is ignored and the
                        // reference point is not advanced, so the next move is measured from the
                        // last accepted position.
                        val x: Float = startX + event.rawX - downX
                        val y = startY + event.rawY - downY
                        val w: Float = view.width + maxVertical
                        val h: Float = view.height +minHorizontal
                        if (x in minVertical..screenWidth - w && y in minHorizontal..touchHorizontalLimit - h) {
                            startX = x
                            startY = y
                            downX = event.rawX
                            downY = event.rawY
                            view.x = x
                            view.y = y
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val targetX: Float
                        val targetY: Float
                        // Example: screenWidth 1080 and width 200 give midpoint 440; x 400 snaps
                        // to minVertical, while x 500 snaps to 1080 - 200 - maxVertical.
                        val midpoint = (screenWidth - view.width) / 2
                        if (view.x <= midpoint) {
                            targetX = minVertical
                        } else {
                            targetX = screenWidth - view.width.toFloat() - maxVertical
                        }
                        // Only a vertical position outside the allowed range is pulled back;
                        // otherwise the current y is kept and the animation is a no-op.
                        if (view.y < minHorizontal) {
                            targetY = minHorizontal
                        } else if (view.y > touchHorizontalLimit - view.height) {
                            targetY = touchHorizontalLimit - view.height.toFloat() - minHorizontal
                        } else {
                            targetY = view.y
                        }

                        // Both 200 ms animations start together, so the snap moves diagonally.
                        ValueAnimator.ofFloat(view.y, targetY).apply {
                            duration = 200
                            addUpdateListener {
                                view.y = it.animatedValue as Float
                            }
                        }.start()
                        ValueAnimator.ofFloat(view.x, targetX).apply {
                            duration = 200
                            addUpdateListener {
                                view.x = it.animatedValue as Float
                            }
                        }.start()
                    }
                }
                // Consuming DOWN is what lets this listener receive the MOVE and UP events that
                // follow.
                true
            }
        }
        typedArray.recycle()

        // Both overlays stay hidden until the first room update decides them.
        binding.rightOverlay.visibility = View.INVISIBLE
        binding.leftOverlay.visibility = View.INVISIBLE

        binding.playerClose.setOnClickListener {
        }
        // Needed for onPlayerStateChanged, which sets the close button from closeVisible once the
        // player reports Playing.
        player.setListener(this)
    }

    override fun onPlayerStateChanged(state: TRTCExoPlayerView.TRTCExoPlayerState) {
        if (state == TRTCExoPlayerView.TRTCExoPlayerState.Playing) {
            binding.playerClose.visibility = if (closeVisible) View.VISIBLE else View.GONE
        }
    }

    fun destroyPlayer() {
        // Unsubscribes viewModel.roomId, the last room passed to subscribeRoom, and then cancels
        // the collectors started by play().
        scope.launch {
            player.hideLayer(null)
            player.setListener(null)
            viewModel.roomManager.unsubscribe(viewModel.roomId, false)
            scope.coroutineContext.cancelChildren()
        }
    }

    fun stop() {
        resumed = false
        // Layers are not restarted by later room updates until resume() sets the flag again.
        player.stopPlayback { }
    }

    fun play(url: String, roomId: String, photo: String, username: String) {
        // A blank URL or room ID ignores the call and leaves the current room running.
        if(url.isNullOrBlank() || roomId.isNullOrBlank())return
        // Ends the previous room's collector and subscription, so only one room drives the view at
        // a time.
        scope.coroutineContext.cancelChildren()
        binding.rightOverlay.visibility = View.INVISIBLE
        binding.leftOverlay.visibility = View.INVISIBLE
        ownerRoomId = roomId
        this.username = username
        photoUrl = photo
        // roomFlow has no replay, so values emitted before this collector subscribes never reach
        // it; it is launched before the subscribing coroutine for that reason.
        scope.launch {
            viewModel.roomFlow.collect { roomAttributes ->
                with(roomAttributes) {
                    // An inactive room hides only a view that is currently VISIBLE and skips every
                    // layout and player step for that update.
                    if (roomState == RoomState.NOTACTIVE) {
                        if (visibility == View.VISIBLE) visibility = View.INVISIBLE
                        return@collect
                    }
                    // Only the hiding above is undone; a view its caller made GONE stays so.
                    if (visibility == View.INVISIBLE) visibility = View.VISIBLE

                    val hasBattle = hasBattleAttributes()
                    val opponentLive = battleAttributes?.status?.isLive() == true
                    val hostLive: Boolean = roomStatus.isLive()
                    // Battle layout shows both layers and uses dp_110 for the width and dp_146 for
                    // the height; the single-host branch swaps those two, hides the opponent layer
                    // and sets rightOverlay to GONE.
                    if (hasBattle) {
                        player.getPlayer(LivePlayerView.PLayer.Main).visibility = View.VISIBLE
                        player.getPlayer(LivePlayerView.PLayer.Opponent).visibility = View.VISIBLE
                        if (hostLive) {
                            binding.leftOverlay.visibility = View.VISIBLE
                            binding.backgroundImage.load(photoUrl, username)
                        } else {
                            binding.leftOverlay.visibility = View.INVISIBLE
                            binding.backgroundImage.clearProfile()
                        }

                        if (opponentLive) {
                            binding.rightOverlay.visibility = View.VISIBLE
                            // A battle with no thumbnail leaves the previous blurred image in
                            // place.
                            battleAttributes?.thumbnail?.let {
                                binding.blurredOverlay.load(it, "")
                            }

                        } else {
                            binding.rightOverlay.visibility = View.INVISIBLE
                            binding.blurredOverlay.clearProfile()
                        }
                        // The params are changed in place and written back through setLayoutParams
                        // so the new size is laid out.
                        val layoutParams = layoutParams
                        layoutParams.width =
                            context.resources.getDimensionPixelOffset(R.dimen.dp_110)
                        layoutParams.height =
                            context.resources.getDimensionPixelOffset(R.dimen.dp_146)
                        setLayoutParams(layoutParams)
                    } else {
                        if (hostLive) {
                            binding.leftOverlay.visibility = View.VISIBLE
                            binding.rightOverlay.visibility = View.GONE
                            binding.backgroundImage.load(photoUrl, username)
                        } else {
                            binding.leftOverlay.visibility = View.GONE
                            binding.rightOverlay.visibility = View.GONE
                            binding.backgroundImage.clearProfile()
                        }
                        val layoutParams = layoutParams
                        layoutParams.height =
                            context.resources.getDimensionPixelOffset(R.dimen.dp_110)
                        layoutParams.width =
                            context.resources.getDimensionPixelOffset(R.dimen.dp_146)
                        setLayoutParams(layoutParams)
                        player.hideLayer(LivePlayerView.PLayer.Opponent)
                    }

                    // A stopped view (paused, or kept hidden under another activity) restarts nothing until resume().
                    if (!resumed) return@collect
                    // A live host resumes the existing main layer. Otherwise the stored main URL
                    // is played only if that layer is idle and the URL is not empty, so repeated
                    // updates do not restart it.
                    if (hostLive) {
                        player.resumeLayer(LivePlayerView.PLayer.Main)
                    } else if (resumed) {
                        val mainUrl = viewModel.mainUrl
                        if (!player.isPlaying(LivePlayerView.PLayer.Main) && mainUrl.isNotEmpty()) {
                            player.play(mainUrl, true, LivePlayerView.PLayer.Main)
                        }
                    }
                    // The opponent layer follows the same rule, using the battle playback URL the
                    // view model stored from the latest attributes.
                    if (opponentLive) {
                        player.resumeLayer(LivePlayerView.PLayer.Opponent)
                    } else if (resumed) {
                        val opponentUrl = viewModel.opponentUrl
                        if (!player.isPlaying(LivePlayerView.PLayer.Opponent) && opponentUrl.isNotEmpty()) {
                            player.play(opponentUrl, true, LivePlayerView.PLayer.Opponent)
                        }
                    }
                }
            }
        }
        // subscribeRoom suspends while the room's event stream is collected, so it needs its own
        // coroutine, which the next play() or destroyPlayer() cancels.
        scope.launch {
            viewModel.subscribeRoom(url, roomId)
        }
    }

    fun resume() {
        // Set before the re-emission below, so the collector passes its resumed check.
        resumed = true
        val mainUrl = viewModel.mainUrl
        if (!mainUrl.isNullOrBlank()) {
            // Both underlying players are resumed only when a main URL has been stored.
            player.getPlayer(LivePlayerView.PLayer.Main).player?.play()
            player.getPlayer(LivePlayerView.PLayer.Opponent).player?.play()
        }
        // Re-emits the last known attributes so the collector reapplies layout and playback with
        // resumed now true.
        viewModel.roomAttributes?.let{
            viewModel.updateRoomAttributes(it)
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }
}
