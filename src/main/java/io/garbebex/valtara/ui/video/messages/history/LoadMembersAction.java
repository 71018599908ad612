package io.garbebex.valtara.ui.video.messages.history;

import coroutines.CoroutineBuilders;

import functions.Function0;

import stdlib.Lazy;
import stdlib.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;

/**
 * Callback that starts loading the chat members, unless a load is already running.
 */
public final class LoadMembersAction implements Function0 {

    // region Properties
    // ------------------------------------

    /** Dialog owning this callback (supplies the viewModel Lazy). */
    public final LiveRoomMessagesDialog dialog;

    // endregion

    // region Initialization
    // ------------------------------------

    public LoadMembersAction(final LiveRoomMessagesDialog dialog) {
        this.dialog = dialog;
    }

    // endregion

    // region Events
    // ------------------------------------

    @Override
    public final Object invoke() {
        final LiveRoomMessagesViewModel viewModel = (LiveRoomMessagesViewModel) ((Lazy) this.dialog.viewModel).getValue();
        final Job membersJob = viewModel.membersJob;
        // A launch is skipped while the previous load is still active, so repeated calls never run
        // overlapping loads. A finished or cancelled job lets a new one start.
        if (membersJob == null || !membersJob.isActive()) {
            final LiveRoomMessagesViewModel$loadMembers$1 block = new LiveRoomMessagesViewModel$loadMembers$1(viewModel, null);
            // The job is stored on the view model so the next call can check it. It is cancelled
            // with the view model scope.
            viewModel.membersJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, block, 3);
        }
        return Unit.INSTANCE;
    }

    // endregion
}
