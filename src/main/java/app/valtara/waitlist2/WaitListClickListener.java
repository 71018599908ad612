/*
 * Click handler bound to one row position of a wait-list dialog, where each click navigates from
 * that dialog through a navigation action chosen by the position.
 */
package app.valtara.waitlist2;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog;

public final class WaitListClickListener implements View.OnClickListener {

    public final int position;
    public final WaitListDialog dialog;

    public WaitListClickListener(
            WaitListDialog dialog,
            int position
    ) {
        // Both values are fixed at construction, so one listener instance always serves the same
        // row.
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Navigation action ids
        switch (position) {
            // Only position 0 takes the first action; every other value, including negatives,
            // falls to default and takes the second, and both calls pass the same flag value 6.
            case 0:
                ActionOnlyNavDirections kotlinAct = new ActionOnlyNavDirections(2131361970);
                AppUtils.navigateTo(this.dialog, kotlinAct, 6);
                break;
            default:
                ActionOnlyNavDirections kotlinAct2 = new ActionOnlyNavDirections(2131361971);
                AppUtils.navigateTo(this.dialog, kotlinAct2, 6);
                break;
        }
    }
}
