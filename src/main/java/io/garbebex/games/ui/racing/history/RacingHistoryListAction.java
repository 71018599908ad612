/*
 * A no-argument callback that launches a coroutine in the captured scope on each call, scrolling
 * the pager to the page index fixed at construction.
 */
package io.garbebex.games.ui.racing.history;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import functions.Provider;

public final class RacingHistoryListAction implements Provider {
    public final int page;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public RacingHistoryListAction(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(this.scope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) -> RacingHistoryScrollToPageKt.scrollToPage(this.pagerState, this.page, continuation), 3);
        // Returns before the scroll finishes, because invoke only launches the work and never
        // suspends.
        return Unit.INSTANCE;
    }
}
