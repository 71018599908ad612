/*
 * Reacts to player state changes for the video room: Playing makes the start overlay fully opaque,
 * Error hands control to the fragment's error handler, and all other states and size changes are
 * ignored.
 */
package app.di25

import app.databinding3.LiveRoomBinding

import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerListener

class PlayerStateListener(
    val fragment: VideoRoomFragment,
) : TRTCExoPlayerListener {

    override fun onPlayerStateChanged(state: TRTCExoPlayerView.TRTCExoPlayerState) {
        val videoRoom = fragment

        when {
            state == TRTCExoPlayerView.TRTCExoPlayerState.Playing -> {
                (videoRoom.binding as LiveRoomBinding).startOverlay.alpha = 1f
            }

            state == TRTCExoPlayerView.TRTCExoPlayerState.Error -> {
                videoRoom.handlePlayerError()
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {}
}
