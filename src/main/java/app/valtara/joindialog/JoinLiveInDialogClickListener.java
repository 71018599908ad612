/*
 * Handles clicks for a JoinLiveInDialog, choosing its behaviour by the action code fixed at
 * construction. Code 0 only dismisses the dialog. Any other code also dismisses it, then looks for
 * a resumed ResumableFragment among the fragments collected from the dialog and its parent, and
 * calls showJoinLiveIn on it.
 */
package app.valtara.joindialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveInDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.utils.AppUtils;

public final class JoinLiveInDialogClickListener implements View.OnClickListener {
    public final int action;
    public final JoinLiveInDialog dialog;

    public JoinLiveInDialogClickListener(JoinLiveInDialog joinLiveInDialog, int i) {
        this.action = i;
        this.dialog = joinLiveInDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // Allowing state loss lets the dismissal go ahead even after the host has saved
                // its state.
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                JoinLiveInDialog joinLiveInDialog = this.dialog;
                joinLiveInDialog.dismissAllowingStateLoss();
                Fragment parentFragment = joinLiveInDialog.getParentFragment();
                ArrayList filterIsInstance = new ArrayList();
                Iterator iterator = ((List) AppUtils.collectFragments(joinLiveInDialog, parentFragment, null, 6)).iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    ResumableFragment resumable = fragment instanceof ResumableFragment ? (ResumableFragment) fragment : null;
                    // Only resumed fragments qualify; others implementing the interface are
                    // skipped.
                    if (resumable != null && fragment.isResumed()) {
                        filterIsInstance.add(resumable);
                    }
                }
                ResumableFragment frag = (ResumableFragment) kotlin.collections.a_2.r0(filterIsInstance);
                // When nothing qualifies, the click ends after the dismissal; the cast assumes the
                // chosen fragment is a VideoRoomFragment.
                if (frag != null) {
                    ((VideoRoomFragment) frag).showJoinLiveIn();
                    return;
                }
        }
    }
}
