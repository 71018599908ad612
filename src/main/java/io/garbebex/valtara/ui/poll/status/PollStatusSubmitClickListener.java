/*
 * Forwards each submit click in PollStatusDialog to submit on the view model that the dialog
 * returns at that moment.
 */
package io.garbebex.valtara.ui.poll.status;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

/**
 * Submit button click listener for {@link PollStatusDialog}.
 */
public final class PollStatusSubmitClickListener implements View.OnClickListener {
    public final PollStatusDialog dialog;

    public PollStatusSubmitClickListener(PollStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PollStatusViewModel vm = dialog.getViewModel();
        vm.submit();
    }
}
