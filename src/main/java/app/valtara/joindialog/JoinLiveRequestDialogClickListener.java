/*
 * Handles clicks for a JoinLiveRequestDialog by action code. Code 0 just dismisses; any other code
 * dismisses and then finds a resumed ResumableFragment among the fragments collected from the
 * dialog and its parent. Through that fragment, it starts a camera permission request on the
 * fragment's audio view model. The request's outcome goes to an InviteToSpeakResponse callback
 * bound to the same view model.
 */
package app.valtara.joindialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.InviteToSpeakResponse;
import io.garbebex.valtara.ui.video.VideoRoomViewModel;
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.utils.AppUtils;

public final class JoinLiveRequestDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is singled out, and every other value takes the permission
     * path.
     */
    public final int action;
    public final JoinLiveRequestDialog dialog;

    public JoinLiveRequestDialogClickListener(JoinLiveRequestDialog joinLiveRequestDialog, int i) {
        this.action = i;
        this.dialog = joinLiveRequestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                JoinLiveRequestDialog joinLiveRequestDialog = this.dialog;
                joinLiveRequestDialog.dismissAllowingStateLoss();
                Fragment parentFragment = joinLiveRequestDialog.getParentFragment();
                ArrayList filterIsInstance = new ArrayList();
                Iterator iterator = ((List) AppUtils.collectFragments(joinLiveRequestDialog, parentFragment, null, 6)).iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    ResumableFragment resumable = fragment instanceof ResumableFragment ? (ResumableFragment) fragment : null;
                    // Both conditions are needed: the interface marks eligible fragments, and only
                    // resumed ones are kept.
                    if (resumable != null && fragment.isResumed()) {
                        filterIsInstance.add(resumable);
                    }
                }
                ResumableFragment frag = (ResumableFragment) kotlin.collections.a_2.r0(filterIsInstance);
                // No match ends the click after the dismissal; a match is assumed to be a
                // VideoRoomFragment.
                if (frag != null) {
                    VideoRoomFragment videoRoomFragment = (VideoRoomFragment) frag;
                    VideoRoomViewModel audioViewModel = videoRoomFragment.getAudioViewModel();
                    String[] names = audioViewModel.getMediaPlatform().getCameraPermissions();
                    InviteToSpeakResponse inviteResponse = new InviteToSpeakResponse(audioViewModel, 1);
                    // The permission names come from the media platform, so the requested set
                    // depends on it rather than on this listener.
                    audioViewModel.getPermissionRequester().requestPermissions(names, (kotlin.jvm.functions.Function1) inviteResponse);
                    return;
                }
        }
    }
}
