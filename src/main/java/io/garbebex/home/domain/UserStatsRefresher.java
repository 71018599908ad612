/*
 * Keeps user stats fresh for the signed-in user. The constructor subscribes, in the given scope,
 * to the token state flow, and each Authorized state that gets through reaches refreshStats.
 * refreshStats cancels any request still running and launches a new one on the IO dispatcher.
 * statsJob is the shared state that lets a newer refresh replace an older one.
 */
package io.garbebex.home.domain;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.auth.token.Authorized;
import app.auth.token.TokenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import io.profile.domain.usecase.GetUserStatsUseCase;

import app.auth.token.TokenPreferenceListener;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserStatsRefresher {
    public final CoroutineScope scope;
    public final GetUserStatsUseCase userStatsUseCase;

    /**
     * Most recent stats launch; null until the first refresh, then replaced on every call.
     */
    public Job statsJob;

    public UserStatsRefresher(CoroutineScope scope, GetUserStatsUseCase userStatsUseCase, TokenPreferenceListener tokenPreferenceListener) {
        this.scope = scope;
        this.userStatsUseCase = userStatsUseCase;

        // Auth state changes are debounced before onAuthState is invoked.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(tokenPreferenceListener.getTokenState(), 500L), (state, continuation) -> {
            // With the 500 ms debounce, states 200 ms apart collapse: if states are emitted at 0
            // and 200 ms, only the second one arrives here, at about 700 ms.
            onAuthState((TokenState) state);
            return Unit.INSTANCE;
        }), scope);
    }

    /** A signed-in user gets fresh stats. */
    public final void onAuthState(TokenState state) {
        if (state instanceof Authorized) {
            refreshStats();
        }
    }

    public final void refreshStats() {
        // The running request is cancelled before the next launch, so overlapping Authorized
        // states do not leave two stats requests running side by side.
        Job activeJob = this.statsJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        this.statsJob = CoroutineBuilders.launch(this.scope, CoroutineDispatchers.IO, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
            // Skip the request when the scope was cancelled in the meantime.
            if (!CoroutineScopeKt.isActive(s)) {
                return Unit.INSTANCE;
            }
            return this.userStatsUseCase.execute((Continuation) c);
        }, 2);
    }
}
