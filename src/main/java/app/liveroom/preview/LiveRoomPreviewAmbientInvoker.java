/*
 * Supplies values on demand for a LiveRoomPreviewAmbientFragment, with the result chosen by an
 * integer action fixed at construction. Action 0 returns the navigation config passed through
 * AppUiUtils.varargsToList. Any other action gathers resumed RoomControlCallback fragments around
 * this fragment and its parent, mutes audio on the callback kotlin.collections.a_2.r0 returns for
 * them, and returns Unit.
 */
package app.liveroom.preview;

import androidx.fragment.app.Fragment;

import app.liveroom.navargs.RoomControlCallback;
import callbacks.Provider;

import kotlin.Unit;

import app.support.utils.AppUtils;
import app.ui.support2.AppUiUtils;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomPreviewAmbientInvoker implements Provider {
    public final int action;
    public final LiveRoomPreviewAmbientFragment fragment;

    public LiveRoomPreviewAmbientInvoker(LiveRoomPreviewAmbientFragment liveRoomPreviewAmbientFragment, int i) {
        this.action = i;
        this.fragment = liveRoomPreviewAmbientFragment;
    }

    @Override
    public final Object invoke() {
        LiveRoomPreviewAmbientFragment liveRoomPreviewAmbientFragment = this.fragment;
        // Only 0 has its own case; every other action, including 1, takes the muting path.
        switch (this.action) {
            case 0:
                return AppUiUtils.varargsToList(liveRoomPreviewAmbientFragment.getNavArgs().getConfig());
            default:
                Fragment parentFragment = liveRoomPreviewAmbientFragment.getParentFragment();
                ArrayList list = new ArrayList<>();
                // Keep only resumed fragments that can handle room controls
                for (Fragment child : (List<Fragment>) AppUtils.collectFragments(liveRoomPreviewAmbientFragment, parentFragment, null, 6)) {
                    RoomControlCallback callback = !(child instanceof RoomControlCallback) ? null : (RoomControlCallback) child;
                    if (callback != null && child.isResumed()) {
                        list.add(callback);
                    }
                }
                RoomControlCallback mute = (RoomControlCallback) kotlin.collections.a_2.r0(list);
                if (mute != null) {
                    mute.setAudioMuted(true);
                }
                // Unit comes back whether or not a callback was muted, so callers cannot tell if
                // one was found.
                return Unit.INSTANCE;
        }
    }
}
