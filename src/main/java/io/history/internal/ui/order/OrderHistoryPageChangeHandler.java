/*
 * Turns a page index from the UI into a scroll of the captured pager. Each call unboxes the index
 * and wraps an OrderHistoryScreenPageScroll for that pager and index in a coroutine. It launches
 * that coroutine on the captured scope and returns Unit without waiting for the scroll to finish.
 */
package io.history.internal.ui.order;

import androidx.compose.foundation.pager.PagerState;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import functions.ValueCallback2;

public final class OrderHistoryPageChangeHandler implements ValueCallback2 {
    public final PagerState $pagerState;
    public final CoroutineScope $scope;

    public OrderHistoryPageChangeHandler(CoroutineScope coroutineScope, PagerState pagerState) {
        this.$scope = coroutineScope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws here, before anything is launched.
        int intValue = (Integer) obj;
        PagerState pagerState = this.$pagerState;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new OrderHistoryScreenPageScroll(pagerState, intValue).invokeSuspend(continuation);
        CoroutineBuilders.launch(this.$scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
