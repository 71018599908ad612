/*
 * Translates media3 player callbacks into calls on the TRTCExoPlayerView's playerListener and into
 * size state stored on that view. Playback states and errors are mapped to TRTCExoPlayerState
 * values. Each video size change is stored on the view, reported once per distinct size, and
 * passed to the view's surface view for re-measuring when surface layout is enabled.
 */
package io.garbebex.valtara.ui.view.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class ExoPlayerListener(
    private val playerView: TRTCExoPlayerView
) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        val newState = when (state) {
            Player.STATE_BUFFERING -> {
                TRTCExoPlayerView.TRTCExoPlayerState.Buffering
            }
            Player.STATE_READY -> {
                // READY is reported as Playing whether the player is actually running or paused.
                TRTCExoPlayerView.TRTCExoPlayerState.Playing
            }
            Player.STATE_IDLE -> {
                TRTCExoPlayerView.TRTCExoPlayerState.Idle
            }
            Player.STATE_ENDED -> {
                TRTCExoPlayerView.TRTCExoPlayerState.Ended
            }
            else -> TRTCExoPlayerView.TRTCExoPlayerState.Idle
        }
        playerView.playerListener?.onPlayerStateChanged(newState)
    }

    override fun onPlayerError(error: PlaybackException) {
        playerView.playerListener?.onPlayerStateChanged(TRTCExoPlayerView.TRTCExoPlayerState.Error)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // This is set before the duplicate check, so a repeated size still marks the size as
        // resolved.
        playerView.videoSizeResolved = true
        if (playerView.videoHeight == videoSize.height && playerView.videoWidth == videoSize.width) {
            return
        }

        playerView.videoHeight = videoSize.height
        playerView.videoWidth = videoSize.width
        playerView.playerListener?.onVideoSizeChanged(videoSize.width, videoSize.height)

        // Re-adjust view size if needed
        if (playerView.surfaceLayoutEnabled) {
            val surfaceView = playerView.surfaceView
            surfaceView.videoSize.start = videoSize.width
            surfaceView.videoSize.end = videoSize.height
            surfaceView.requestLayout()
        }
    }
}
