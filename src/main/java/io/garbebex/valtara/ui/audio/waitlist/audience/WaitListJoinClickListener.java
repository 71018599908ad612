/*
 * Joins the waitlist when clicked. It reads the requested seat from the dialog's arguments and
 * checks the network before calling join.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience;

import android.view.View;

import app.valtara.waitlist2.WaitListDialogArgs;

import io.garbebex.valtara.core.ViewState;

public final class WaitListJoinClickListener implements View.OnClickListener {
    public final WaitListDialog dialog;

    public WaitListJoinClickListener(final WaitListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final WaitListDialog dialog = this.dialog;
        final WaitListViewModel viewModel = dialog.getViewModel();
        String seat = WaitListDialogArgs.fromBundle(dialog.requireArguments()).getSeat();
        if (seat == null) {
            // When the arguments hold no seat, "0" is used.
            seat = "0";
        }
        // When offline, no join is attempted. Instead the view state goes to ERROR and a string
        // resource is posted as the error.
        if (!viewModel.getNetworkHelper().isConnected()) {
            viewModel.getViewState().i(ViewState.ERROR);
            String message = viewModel.getString(2132017191);
            viewModel.getMutableError().i(message);
        } else {
            WaitListViewModelJoinKt.join(viewModel, seat);
        }
    }

}
