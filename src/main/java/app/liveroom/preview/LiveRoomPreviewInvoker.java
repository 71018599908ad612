/*
 * Provides values on demand for a LiveRoomPreviewFragment, with the result chosen by an integer
 * action fixed at construction. Action 0 returns the args' config passed through
 * AppUiUtils.varargsToList. Any other action collects resumed RoomControlCallback fragments around
 * this fragment and its parent, mutes audio on whatever kotlin.collections.a_2.r0 returns for
 * them, and returns Unit.
 */
package app.liveroom.preview;

import androidx.fragment.app.Fragment;

import app.liveroom.navargs.RoomControlCallback;
import callbacks.Provider;

import kotlin.Unit;

import app.support.utils.AppUtils;
import app.ui.support2.AppUiUtils;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomPreviewInvoker implements Provider {
    public final int action;
    public final LiveRoomPreviewFragment fragment;

    public LiveRoomPreviewInvoker(LiveRoomPreviewFragment liveRoomPreviewFragment, int i) {
        this.action = i;
        this.fragment = liveRoomPreviewFragment;
    }

    @Override
    public final Object invoke() {
        LiveRoomPreviewFragment liveRoomPreviewFragment = this.fragment;
        // Only 0 is a named case, so every other action runs the muting path.
        switch (this.action) {
            case 0:
                return AppUiUtils.varargsToList(liveRoomPreviewFragment.getArgs().getConfig());
            default:
                Fragment parentFragment = liveRoomPreviewFragment.getParentFragment();
                ArrayList list = new ArrayList<>();
                // Keep only resumed fragments that can handle room controls
                for (Fragment child : (List<Fragment>) AppUtils.collectFragments(liveRoomPreviewFragment, parentFragment, null, 6)) {
                    RoomControlCallback callback = !(child instanceof RoomControlCallback) ? null : (RoomControlCallback) child;
                    if (callback != null && child.isResumed()) {
                        list.add(callback);
                    }
                }
                RoomControlCallback mute = (RoomControlCallback) kotlin.collections.a_2.r0(list);
                if (mute != null) {
                    mute.setAudioMuted(true);
                }
                // Unit is returned even when no callback was muted, so the caller learns nothing
                // about the outcome.
                return Unit.INSTANCE;
        }
    }
}
