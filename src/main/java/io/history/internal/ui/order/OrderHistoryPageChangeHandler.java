package io.history.internal.ui.order;

import coroutines.CoroutineBuilders;

import scopes.BattleNavManager;

import kotlin.Unit;

import functions.ValueCallback2;

/**
 * Receives a page index and launches a coroutine on the given scope with the pager state and that
 * index; it returns before the coroutine runs.
 */
public final class OrderHistoryPageChangeHandler implements ValueCallback2 {
    public final androidx.compose.foundation.pager.a_2 $pagerState;
    public final BattleNavManager $scope;

    public OrderHistoryPageChangeHandler(BattleNavManager coroutineScope, androidx.compose.foundation.pager.a_2 pagerState) {
        this.$scope = coroutineScope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; any other type throws on the cast or the
        // unboxing.
        int intValue = (Integer) obj;
        OrderHistoryScreenKt$OrderHistoryScreen$1$1$1$1$1 coroutine = new OrderHistoryScreenKt$OrderHistoryScreen$1$1$1$1$1(this.$pagerState, intValue, null);
        CoroutineBuilders.launch(this.$scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
