/*
 * Click listener for a JalveVanDialog whose action depends on position. Position 0 only calls
 * AppUtils.isAtRootDestination on the dialog. Any other position makes the same call too, and when
 * the poll result carries a non-empty roomId, it looks for a resumed ResumableFragment among the
 * fragments from AppUtils.collectFragments. It then calls onJalveVan on that fragment's poll
 * presenter.
 */
package app.jalvevan;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.valtara.joindialog.ResumableFragment;
import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.poll.ended.JalveVanDialog;
import io.garbebex.valtara.ui.video.VideoRoomFragment;

import java.util.ArrayList;
import java.util.List;

public final class JalveVanClickListener implements View.OnClickListener {
    public final int position;
    public final JalveVanDialog dialog;

    public JalveVanClickListener(JalveVanDialog jalveVanDialog, int i) {
        this.position = i;
        this.dialog = jalveVanDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                AppUtils.isAtRootDestination(this.dialog);
                return;
            default:
                JalveVanDialog jalveVanDialog = this.dialog;
                AppUtils.isAtRootDestination(jalveVanDialog);
                // An empty roomId ends the click here, so nothing is forwarded to a fragment.
                if (jalveVanDialog.getArgs().getPollResult().roomId.length() > 0) {
                    Fragment parentFragment = jalveVanDialog.getParentFragment();
                    ArrayList arrayList = new ArrayList();
                    for (Fragment fragment : (List<Fragment>) AppUtils.collectFragments(jalveVanDialog, parentFragment, null, 6)) {
                        // Entries that are not ResumableFragment become null and are skipped by
                        // the null check below.
                        if (!(fragment instanceof ResumableFragment)) {
                            fragment = null;
                        }
                        ResumableFragment resumableFragment = (ResumableFragment) fragment;
                        if (resumableFragment != null && fragment.isResumed()) {
                            arrayList.add(resumableFragment);
                        }
                    }
                    // The value picked from the resumed candidates can be null, and then nothing
                    // is called.
                    ResumableFragment resumableFragment2 = (ResumableFragment) kotlin.collections.a_2.r0(arrayList);
                    if (resumableFragment2 != null) {
                        ((VideoRoomFragment) resumableFragment2).getPollPresenter().onJalveVan();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
