package io.garbebex.valtara.ui.video.messages.history;

import coroutines.CoroutineBuilders;

import functions.Function0;

import kotlin.Unit;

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
        // The view model skips the launch while the previous load is still active, so repeated
        // calls never run overlapping loads.
        this.dialog.getViewModel().loadMembers();
        return Unit.INSTANCE;
    }

    // endregion
}
