package io.garbebex.games.ui.racing.leaderboard;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.material3.Q_2;

import functions.Provider;

/**
 * Only launches a coroutine in scope with hostState and onClick. onClick is never called directly
 * here, and invoke returns without waiting.
 */
public final class RacingLeaderboardAction implements Provider {
    public final Q_2 hostState;
    public final CoroutineScope scope;
    public final Provider onClick;

    public RacingLeaderboardAction(CoroutineScope coroutineScope, Q_2 hostState, Provider onClick) {
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(this.scope, null, null, new RacingLeaderboardScreenKt$RacingLeaderboardScreen$5$1$1$1$1$1$1$1(this.hostState, this.onClick, null), 3);
        return Unit.INSTANCE;
    }
}
