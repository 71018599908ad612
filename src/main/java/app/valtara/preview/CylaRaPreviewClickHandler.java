/*
 * Click handler for the preview fragment, whose behaviour is chosen by the action code. Action 0
 * gathers the fragments related to the preview and its parent, then mutes audio on one resumed
 * fragment that implements RoomControlCallback. Any other action starts a tracker login with the
 * source from the navigation config and a callback bound to the fragment.
 */
package app.valtara.preview;

import app.liveroom.navargs.RoomControlCallback;
import app.support.utils.AppUtils;

import android.view.View;

import androidx.fragment.app.Fragment;

import category.EventHandler;

import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public final class CylaRaPreviewClickHandler implements View.OnClickListener {

    public final int action;
    public final CylaRaPreviewFragment fragment;

    public CylaRaPreviewClickHandler(CylaRaPreviewFragment cylaRaPreviewFragment, int i) {
        this.action = i;
        this.fragment = cylaRaPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        CylaRaPreviewFragment cylaRaPreviewFragment;
        switch (this.action) {
            case 0:
                cylaRaPreviewFragment = this.fragment;
                Fragment parentFragment = cylaRaPreviewFragment.getParentFragment();
                ArrayList arrayList = new ArrayList();
                // The parent fragment is passed along with the preview fragment so that fragments
                // beyond the preview itself are gathered.
                List<Fragment> collectFragments = (List<Fragment>) AppUtils.collectFragments(cylaRaPreviewFragment, parentFragment, null, 6);
                // Mute the first resumed fragment that handles room controls
                for (Fragment fragment : collectFragments) {
                    // Fragments that do not implement RoomControlCallback map to null and are
                    // skipped.
                    RoomControlCallback roomControlCallback = fragment instanceof RoomControlCallback ? (RoomControlCallback) fragment : null;
                    // Only resumed fragments qualify, so paused room screens keep their audio
                    // state.
                    if (roomControlCallback != null && fragment.isResumed()) {
                        arrayList.add(roomControlCallback);
                    }
                }
                RoomControlCallback roomControlCallback2 = (RoomControlCallback) kotlin.collections.a_2.r0(arrayList);
                // If no fragment qualifies, the click does nothing.
                if (roomControlCallback2 != null) {
                    roomControlCallback2.setAudioMuted(true);
                    break;
                }
                break;
            default:
                cylaRaPreviewFragment = this.fragment;
                // The source comes from the fragment's navigation arguments, and the login
                // callback is an EventHandler of kind 8 bound to this fragment.
                cylaRaPreviewFragment.getTracker().login(
                        cylaRaPreviewFragment.getNavArgs().getConfig().getSource(),
                        (kotlin.jvm.functions.Function2) new EventHandler(cylaRaPreviewFragment, 8));
                break;
        }
    }
}
