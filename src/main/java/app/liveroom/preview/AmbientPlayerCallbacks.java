/*
 * Callbacks a player host implements to bind a LiveAmbientPlayerView.PLayer, show messages or
 * errors, and stop or release players.
 */
package app.liveroom.preview;

import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView;

public interface AmbientPlayerCallbacks {

    void bindPlayer(LiveAmbientPlayerView.PLayer player);

    void showMessage(String mMsg);

    void releasePlayers();

    void stopOpponentPlayer();

    void onRelease();

    void showError(String errMessage);
}
