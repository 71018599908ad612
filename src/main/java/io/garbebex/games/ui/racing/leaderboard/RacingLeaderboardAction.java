/*
 * A callback that launches a coroutine in the captured scope on each call, passing the sheet state
 * and onClick to hideSheetThenDismiss, and returns Unit at once. Every call starts a new
 * coroutine, so repeated taps can start the dismissal more than once.
 */
package io.garbebex.games.ui.racing.leaderboard;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import functions.Provider;

public final class RacingLeaderboardAction implements Provider {
    public final SheetState hostState;
    public final CoroutineScope scope;
    public final Provider onClick;

    public RacingLeaderboardAction(CoroutineScope coroutineScope, SheetState hostState, Provider onClick) {
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // onClick is cast to Function0, so a Provider that is not also a Function0 throws
        // ClassCastException here.
        CoroutineBuilders.launch(this.scope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) -> RacingLeaderboardSheetDismissKt.hideSheetThenDismiss(this.hostState, (Function0) this.onClick, continuation), 3);
        return Unit.INSTANCE;
    }
}
