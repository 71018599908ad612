/*
 * Relays events from a LiveAmbientPlayerView's player. State changes go to the fragment held by
 * that view, if there is one, and a known video size posts a delayed runnable on the view.
 */
package io.garbebex.valtara.ui.view.player.ambient;

import app.preferences.CallbackRunnable;

import android.view.View;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment;
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerListener;
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;

public final class LiveAmbientPlayerListener implements TRTCExoPlayerListener {

    public final LiveAmbientPlayerView playerView;

    public LiveAmbientPlayerListener(LiveAmbientPlayerView liveAmbientPlayerView) {
        this.playerView = liveAmbientPlayerView;
    }

    @Override
    public final void onPlayerStateChanged(TRTCExoPlayerView.TRTCExoPlayerState tRTCExoPlayerState) {
        // The fragment is read anew at each event, so a fragment set or cleared later is taken
        // into account; while it is null, state changes are dropped.
        LiveRoomPreviewAmbientFragment liveRoomPreviewAmbientFragment = this.playerView.fragment;
        if (liveRoomPreviewAmbientFragment != null) {
            liveRoomPreviewAmbientFragment.onPlayerStateChanged(tRTCExoPlayerState);
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        View view = playerView;
        // Zero or negative sizes are ignored; only a real size such as 1280 by 720 posts the
        // runnable, which runs 400 ms later.
        if (width > 0 && height > 0) {
            view.postDelayed(new CallbackRunnable(view,2),400L);
        }
    }
}
