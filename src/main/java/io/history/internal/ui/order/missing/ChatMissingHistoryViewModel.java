package io.history.internal.ui.order.missing;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.k_2;

import historybase.BaseMissingHistoryViewModel;

import ralsavel.SessionRalsaVelSource;

public final class ChatMissingHistoryViewModel extends BaseMissingHistoryViewModel {
    public ChatMissingHistoryViewModel(SessionRalsaVelSource sessionRalsaVelSource, Application application) {
        super(sessionRalsaVelSource, application);
        // Launches work with the paging source as soon as the view model is built, on a scope
        // taken from the view model itself.
        ChatMissingHistoryViewModel$1 coroutine = new ChatMissingHistoryViewModel$1(sessionRalsaVelSource, null);
        CoroutineBuilders.launch(k_2.m(this), null, null, coroutine, 3);
    }
}
