/*
 * Callbacks a player view sends when the playback state or the video size changes.
 */
package io.garbebex.valtara.ui.view.player;

public interface TRTCExoPlayerListener {
    void onPlayerStateChanged(TRTCExoPlayerView.TRTCExoPlayerState state);

    void onVideoSizeChanged(int width, int height);
}
