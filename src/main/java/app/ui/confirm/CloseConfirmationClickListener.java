/*
 * Handles taps in a close-confirmation dialog. Action 0 only runs the root-destination check on
 * the dialog. Any other action also collects the fragments around the dialog, picks a resumed
 * ResumableFragment, and resets its live state as a VideoRoomFragment.
 */
package app.ui.confirm;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.confirmation.CloseConfirmationDialog;
import io.garbebex.valtara.ui.video.VideoRoomFragment;

import java.util.ArrayList;
import java.util.List;

import app.support.utils.AppUtils;
import app.valtara.joindialog.ResumableFragment;

public final class CloseConfirmationClickListener implements View.OnClickListener {
    /**
     * 0 selects the check-only path; every other value also notifies a host.
     */
    public final int clickAction;
    public final CloseConfirmationDialog dialog;

    /** Action 0: the title's tap, which only runs the dialog check. */
    public CloseConfirmationClickListener(CloseConfirmationDialog closeConfirmationDialog) {
        this(closeConfirmationDialog, 0);
    }

    /** The button's tap: true also notifies the resumed host (action 1). */
    public CloseConfirmationClickListener(CloseConfirmationDialog closeConfirmationDialog, boolean notifyHost) {
        // false maps to 0, so it behaves exactly like the single-argument constructor.
        this(closeConfirmationDialog, notifyHost ? 1 : 0);
    }

    /**
     * Any nonzero value, not just 1, selects the host-notifying path.
     */
    public CloseConfirmationClickListener(CloseConfirmationDialog closeConfirmationDialog, int i) {
        this.clickAction = i;
        this.dialog = closeConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 only runs the dialog check; any other action also notifies a resumed host fragment.
        switch (this.clickAction) {
            case 0:
                // The returned value is not used on this path.
                AppUtils.isAtRootDestination(this.dialog);
                return;
            default:
                CloseConfirmationDialog closeConfirmationDialog = this.dialog;
                AppUtils.isAtRootDestination(closeConfirmationDialog);
                Fragment parentFragment = closeConfirmationDialog.getParentFragment();
                ArrayList arrayList = new ArrayList();
                for (Fragment fragment : (List<Fragment>) AppUtils.collectFragments(closeConfirmationDialog, parentFragment, null, 6)) {
                    // Fragments that are not ResumableFragment are mapped to null and filtered
                    // out, and so are those not currently resumed.
                    ResumableFragment resumableFragment = (ResumableFragment) (!(fragment instanceof ResumableFragment) ? null : fragment);
                    if (resumableFragment != null && fragment.isResumed()) {
                        arrayList.add(resumableFragment);
                    }
                }
                ResumableFragment resumableFragment2 = (ResumableFragment) kotlin.collections.a_2.r0(arrayList);
                // The chosen fragment is cast to VideoRoomFragment, so the resumed
                // ResumableFragment found here must be a VideoRoomFragment; with no candidate the
                // tap ends quietly.
                if (resumableFragment2 != null) {
                    ((VideoRoomFragment) resumableFragment2).resetLiveState();
                    return;
                }
                return;
        }
    }
}
