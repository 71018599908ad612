/*
 * Listener for two clicks of a CommentRestrictionRoomDialog, chosen by an action code. Code 0
 * dismisses the dialog, allowing state loss. Any other code gathers fragments from the dialog and
 * its parent and keeps the resumed ResumableFragment ones. It picks one of them and, if that
 * fragment has a context, starts the activity its navigator provides, with launch options.
 */
package restriction;

import VA.f_2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base3.ActivityNavigator;
import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.comment.CommentRestrictionRoomDialog;

import java.util.ArrayList;
import java.util.List;

public final class CommentRestrictionClickListener
implements View.OnClickListener {
    public final int action;
    public final CommentRestrictionRoomDialog dialog;

    public CommentRestrictionClickListener(CommentRestrictionRoomDialog roomDialog, int n) {
        this.action = n;
        this.dialog = roomDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state, where a plain dismiss would throw IllegalStateException.
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                Fragment rootFragment = this.dialog;
                Fragment parentFragment = rootFragment.getParentFragment();
                ArrayList<ResumableFragment> destination = new ArrayList<>();
                // collectFragments receives the dialog, its parent, which may be null, then null
                // and 6; only results that are ResumableFragment and currently resumed are kept,
                // in iteration order.
                for (Fragment child : (List<Fragment>) AppUtils.collectFragments(rootFragment, parentFragment, null, 6)) {
                    ResumableFragment candidate = child instanceof ResumableFragment ? (ResumableFragment) child : null;
                    if (candidate != null && child.isResumed()) {
                        destination.add(candidate);
                    }
                }
                // The choice among the kept fragments is made by r0; when it gives null, for
                // example with no matches, nothing is started.
                ResumableFragment resumableFragment = (ResumableFragment) kotlin.collections.a_2.r0(destination);
                if (resumableFragment != null) {
                    // The chosen fragment is cast to VideoRoomFragment to reach its navigation
                    // field and start the activity from it.
                    VideoRoomFragment roomFragment = (VideoRoomFragment) resumableFragment;
                    Context context = roomFragment.getContext();
                    // getContext is null while the fragment is not attached, and the click then
                    // does nothing.
                    if (context != null) {
                        // navigation is read through getValue twice, once to build the intent and
                        // once for the options passed alongside it.
                        Object navigation = roomFragment.navigation;
                        roomFragment.startActivity(((ActivityNavigator) ((f_2) navigation).getValue()).intentFor(context),
                                ((ActivityNavigator) ((f_2) navigation).getValue()).optionsFor(context));
                    }
                }
                return;
            }
        }
    }
}
