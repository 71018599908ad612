package io.garbebex.valtara.ui.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

/**
 * Shows one ExoPlayer stream on a TRTCExoSurfaceView. Player events reach playerListener through
 * ExoPlayerListener; while surfaceLayoutEnabled is set the surface is resized to the video so it
 * covers the view.
 */
class TRTCExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class TRTCExoPlayerState {
        Idle,
        Buffering,
        Playing,
        Paused,
        Ended,
        Error,
    }

    var playerListener: TRTCExoPlayerListener? = null

    var player: ExoPlayer? = null
        private set

    var videoSizeResolved = false
    var videoWidth = 0
    var videoHeight = 0
    var surfaceLayoutEnabled = true

    val surfaceView = TRTCExoSurfaceView(context, null)

    private val exoListener = ExoPlayerListener(this)

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Moves the listener and the video output from the previous player, if any, to the new one.
     * A new player starts with an unresolved video size.
     */
    fun attachPlayer(newPlayer: ExoPlayer?) {
        val old = player
        if (old === newPlayer) return
        old?.removeListener(exoListener)
        old?.clearVideoTextureView(surfaceView)
        player = newPlayer
        videoSizeResolved = false
        newPlayer?.addListener(exoListener)
        newPlayer?.setVideoTextureView(surfaceView)
    }

    /** Stops the stream; the player stays attached for the next start. */
    fun stop() {
        player?.stop()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun pause() {
        player?.pause()
    }

    /**
     * In picture-in-picture the window already has the video's aspect ratio, so the surface stops
     * growing past the view and simply fills it.
     */
    fun switchToPictureInPictureMode() {
        surfaceLayoutEnabled = false
        surfaceView.videoSize.start = 0
        surfaceView.videoSize.end = 0
        surfaceView.requestLayout()
    }
}
