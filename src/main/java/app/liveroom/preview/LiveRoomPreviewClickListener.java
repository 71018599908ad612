/*
 * Handles clicks for a LiveRoomPreviewFragment, choosing its behaviour by an integer action fixed
 * at construction. Action 0 mutes audio on the resumed RoomControlCallback that
 * kotlin.collections.a_2.r0 returns from the fragments gathered around this fragment and its
 * parent. Action 1 refreshes room details through the fragment's audio view model. Any other value
 * calls the tracker's track with the config's source and a SwitchFunction2 bound to the fragment.
 */
package app.liveroom.preview;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.functions.SwitchFunction2;
import app.liveroom.navargs.RoomControlCallback;
import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment;
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final LiveRoomPreviewFragment fragment;

    public LiveRoomPreviewClickListener(LiveRoomPreviewFragment liveRoomPreviewFragment, int i) {
        this.action = i;
        this.fragment = liveRoomPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment parentFragment = this.fragment.getParentFragment();
                ArrayList list = new ArrayList<>();
                // Keep only resumed fragments that can handle room controls
                for (Fragment child : (List<Fragment>) AppUtils.collectFragments(this.fragment, parentFragment, null, 6)) {
                    RoomControlCallback callback = !(child instanceof RoomControlCallback) ? null : (RoomControlCallback) child;
                    if (callback != null && child.isResumed()) {
                        list.add(callback);
                    }
                }
                RoomControlCallback mute = (RoomControlCallback) kotlin.collections.a_2.r0(list);
                // With no result, nothing is muted and the click has no effect.
                if (mute != null) {
                    mute.setAudioMuted(true);
                    return;
                }
                return;
            case 1:
                // The view model is passed as the argument of a static refreshRoomDetails rather
                // than used as the receiver.
                LiveRoomPreviewViewModel.refreshRoomDetails(this.fragment.getAudioViewModel());
                return;
            default:
                LiveRoomPreviewFragment liveRoomPreviewFragment = this.fragment;
                // The SwitchFunction2 is handed to track directly, without a wrapping lambda, and
                // source is read as a field of the config.
                liveRoomPreviewFragment.getTracker().track(liveRoomPreviewFragment.getArgs().getConfig().source, new SwitchFunction2(liveRoomPreviewFragment, 9));
                return;
        }
    }
}
