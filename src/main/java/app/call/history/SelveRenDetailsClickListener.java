/*
 * Routes a click to one of three actions on the SelveRenSessionDetailsActivity given at
 * construction, chosen by the type fixed with it: 0 finishes the activity, 1 calls
 * checkCallPermissions(true), and any other value calls checkCallPermissions(false).
 */
package app.call.history;

import android.view.View;

import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity;

public final class SelveRenDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final SelveRenSessionDetailsActivity activity;

    public SelveRenDetailsClickListener(SelveRenSessionDetailsActivity selveRenSessionDetailsActivity, int i) {
        this.type = i;
        this.activity = selveRenSessionDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelveRenSessionDetailsActivity selveRenSessionDetailsActivity = this.activity;
        switch (this.type) {
            case 0:
                selveRenSessionDetailsActivity.finish();
                break;
            case 1:
                selveRenSessionDetailsActivity.checkCallPermissions(true);
                break;
            // Any type other than 0 and 1 lands here, so an unexpected value still runs the
            // permission check, passing false.
            default:
                selveRenSessionDetailsActivity.checkCallPermissions(false);
                break;
        }
    }
}
