/*
 * Handles clicks for a LiveRoomPreviewAmbientFragment, with the behaviour chosen by an integer
 * action fixed at construction. Action 0 gathers fragments around this fragment and its parent,
 * keeps the resumed RoomControlCallback ones and mutes audio on the callback that
 * kotlin.collections.a_2.r0 returns for that list. Action 1 asks the fragment's audio view model
 * to refresh room details. Any other value starts the tracker's login with the config's source and
 * forwards the outcome to a SwitchFunction2 bound to the fragment.
 */
package app.liveroom.preview;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.functions.SwitchFunction2;
import app.liveroom.navargs.RoomControlCallback;
import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment;
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import java.util.List;

public final class LiveRoomPreviewAmbientClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; only 0 and 1 have their own cases, so every other value runs the
     * default.
     */
    public final int action;
    public final LiveRoomPreviewAmbientFragment fragment;

    public LiveRoomPreviewAmbientClickListener(LiveRoomPreviewAmbientFragment liveRoomPreviewAmbientFragment, int i) {
        this.action = i;
        this.fragment = liveRoomPreviewAmbientFragment;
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
                // A null result leaves audio untouched, so a click with no resumed callback does
                // nothing.
                if (mute != null) {
                    mute.setAudioMuted(true);
                    return;
                }
                return;
            case 1:
                this.fragment.getAudioViewModel().refreshRoomDetails();
                return;
            default:
                LiveRoomPreviewAmbientFragment liveRoomPreviewAmbientFragment = this.fragment;
                // The sign-in step (LoginFlow.login) before joining; SwitchFunction2 kind 8 takes its result.
                SwitchFunction2 onSignedIn = new SwitchFunction2(liveRoomPreviewAmbientFragment, 8);
                // The lambda adapts the callback to a Kotlin function, passing both values through
                // unchanged and returning Unit.
                liveRoomPreviewAmbientFragment.getTracker().login(liveRoomPreviewAmbientFragment.getNavArgs().getConfig().getSource(), (isFinished, method) -> {
                    onSignedIn.invoke(isFinished, method);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
