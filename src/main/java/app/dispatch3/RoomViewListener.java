/*
 * Callbacks a room view exposes: binding join and provider configs, a canShow check and dismissal,
 * reactions to fullscreen and system inset changes, and a runWhenReady hook that takes a Provider.
 */
package app.dispatch3;

import android.graphics.Rect;

import callbacks.Provider;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;
import io.valtara.domain.entity.room.join.RoomProviderConfig;

public interface RoomViewListener {
    public void bindJoinConfig(RoomJoinConfig joinConfig, RoomProviderConfig providerConfig);

    public boolean canShow();

    public void dismiss();

    public void onFullscreenChanged(boolean fullscreen);

    public void onSystemInsetsChanged(boolean visible, Rect rect);

    public void runWhenReady(Provider provider);
}
