/*
 * Adapts a one-argument UI callback to the chat variant of the missing-history view model. The
 * actionId fixed at construction decides how the argument is read. Each invocation launches
 * exactly one coroutine, CheckForPagination or ApplyFilter, on the scope that k_2.m returns for
 * that view model. It then returns Unit at once, without waiting for the work to finish.
 */
package io.history.internal.ui.order.missing;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import functions.ValueCallback2;

import filters.DateRange;

public final class ChatMissingHistoryActionHandler implements ValueCallback2 {
    public final int actionId;
    public final ChatMissingHistoryViewModel $viewModel;

    public ChatMissingHistoryActionHandler(ChatMissingHistoryViewModel chatMissingHistoryViewModel, int i) {
        this.actionId = i;
        this.$viewModel = chatMissingHistoryViewModel;
    }

    // Action 0 loads the given page, any other action applies the given filter.
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                // A null or non-Integer argument throws here, so no pagination coroutine is
                // started.
                int intValue = (Integer) obj;
                ChatMissingHistoryViewModel viewModel = this.$viewModel;
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new CheckForPagination(viewModel, intValue).invoke(continuation);
                CoroutineBuilders.launch(androidx.lifecycle.k_2.m(viewModel), null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Likewise the argument must be a DateRange, or this cast fails before the filter
                // is launched.
                DateRange dateRange = (DateRange) obj;
                ChatMissingHistoryViewModel viewModel = this.$viewModel;
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new ApplyFilter(viewModel, dateRange).invoke(continuation);
                CoroutineBuilders.launch(androidx.lifecycle.k_2.m(viewModel), null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
