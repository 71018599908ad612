/*
 * Sends a report when the view is clicked. The comment is read from the binding's input, the send
 * coroutine is launched in the report view model's scope, and the keyboard is hidden right away
 * without waiting for the send to finish.
 */
package io.garbebex.valtara.ui.video.report.details;

import coroutines.CoroutineBuilders;

import app.databinding3.RoomReportDetailsBinding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.support.utils.AppUtils;

/**
 * Click listener that sends the report with the entered comment text, then hides the keyboard.
 */
public final class SendReportClickListener implements View.OnClickListener {

    public final RoomReportDetailsFragment fragment;

    public SendReportClickListener(final RoomReportDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final RoomReportDetailsFragment fragment = this.fragment;
        final app.room.report.ReportDetailsViewModel viewModel = fragment.getViewModel();
        // The text is captured at the moment of the click, so edits made while the send runs do
        // not change what is sent.
        final String comment = String.valueOf(((RoomReportDetailsBinding) fragment.requireBinding()).commentInput.getText());
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block = (p$, c$) -> ReportDetailsViewModelSendKt.send(viewModel, comment, c$);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, block, 3);
        AppUtils.hideKeyboard(fragment);
    }
}
