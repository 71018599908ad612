/*
 * Adapts a no-argument UI action to a refresh of a missing-history list. The actionId decides
 * which concrete view model the stored base reference is cast to. The call then launches
 * RefreshMissingItems for that view model on the scope k_2.m returns for it, and returns Unit
 * without waiting.
 */
package io.history.internal.ui.order.missing;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import functions.Provider;

import androidx.lifecycle.k_2;

import historybase.BaseMissingHistoryViewModel;

public final class MissingHistoryRefreshAction implements Provider {
    public final int actionId;
    public final BaseMissingHistoryViewModel $viewModel;

    public MissingHistoryRefreshAction(BaseMissingHistoryViewModel baseMissingHistoryViewModel, int i) {
        this.actionId = i;
        this.$viewModel = baseMissingHistoryViewModel;
    }

    // Action 0 refreshes the calls history, any other action the chat history.
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // For action 0 the stored view model must really be a
                // CallsMissingHistoryViewModel, or this cast throws ClassCastException.
                CallsMissingHistoryViewModel viewModel = (CallsMissingHistoryViewModel) this.$viewModel;
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new RefreshMissingItems(viewModel).invoke(continuation);
                CoroutineBuilders.launch(k_2.m(viewModel), null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Any id other than 0 needs a ChatMissingHistoryViewModel, with the same cast
                // failure otherwise.
                ChatMissingHistoryViewModel viewModel = (ChatMissingHistoryViewModel) this.$viewModel;
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new RefreshMissingItems(viewModel).invoke(continuation);
                CoroutineBuilders.launch(k_2.m(viewModel), null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
