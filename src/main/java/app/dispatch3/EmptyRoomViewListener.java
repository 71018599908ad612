/*
 * RoomViewListener whose methods all do nothing with their arguments, except canShow, which always
 * returns true.
 */
package app.dispatch3;

import android.graphics.Rect;

import callbacks.Provider;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;
import io.valtara.domain.entity.room.join.RoomProviderConfig;

public final class EmptyRoomViewListener
implements RoomViewListener {
    @Override
    public void bindJoinConfig(RoomJoinConfig roomJoinConfig, RoomProviderConfig roomProviderConfig) {
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
    }

    @Override
    public void onSystemInsetsChanged(boolean visible, Rect rect) {
    }

    /**
     * The provider is dropped and never invoked, so any work handed in here does not run.
     */
    @Override
    public void runWhenReady(Provider provider) {
    }
}
