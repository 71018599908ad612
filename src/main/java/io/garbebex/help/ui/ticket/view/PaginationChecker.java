/*
 * Receives an int position and launches a coroutine in the view model's scope that checks whether
 * the next ticket page should load for that position.
 */
package io.garbebex.help.ui.ticket.view;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import functions.ValueCallback2;

public final class PaginationChecker implements ValueCallback2 {
    public final ViewTicketViewModel viewModel;

    public PaginationChecker(ViewTicketViewModel viewTicketViewModel) {
        this.viewModel = viewTicketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; any other value fails the cast or the unboxing.
        int intValue = (Integer) obj;
        ViewTicketViewModel viewTicketViewModel = this.viewModel;
        // Each call launches its own coroutine and there is no de-duplication here, so the check
        // decides whether a load is needed.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewTicketViewModel), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> ViewTicketViewModelPaginationCheckKt.loadNextPageIfNeeded(viewTicketViewModel, intValue, c$), 3);
        return Unit.INSTANCE;
    }
}
