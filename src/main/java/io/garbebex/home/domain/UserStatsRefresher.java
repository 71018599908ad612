package io.garbebex.home.domain;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.flow.collectors.FlowSource;

import io.profile.domain.usecase.GetUserStatsUseCase;

import app.auth.token.TokenPreferenceListener;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Refreshes user stats in the given scope, restarting the stats job instead of running several at
 * once.
 */
public final class UserStatsRefresher {
    public final CoroutineScope scope;
    public final GetUserStatsUseCase userStatsUseCase;

    public Job statsJob;

    public UserStatsRefresher(CoroutineScope scope, GetUserStatsUseCase userStatsUseCase, TokenPreferenceListener tokenPreferenceListener) {
        this.scope = scope;
        this.userStatsUseCase = userStatsUseCase;

        // Auth state changes are debounced before onAuthState is invoked.
        kotlinx.coroutines.flow.d_2.o(new FlowSource(kotlinx.coroutines.flow.d_2.g(tokenPreferenceListener.getTokenState(), 500L), new StatsManager$1(2, this, UserStatsRefresher.class, "onAuthState", "onAuthState(Lio/auth/api/state/AuthState;)V", 4), 6), scope);
    }

    /**
     * Cancels any running stats job before launching a new one, so only the latest refresh keeps
     * running.
     */
    public final void refreshStats() {
        Job activeJob = this.statsJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // The new job runs on the IO dispatcher, and statsJob always holds the most recent launch.
        this.statsJob = CoroutineBuilders.launch(this.scope, CoroutineDispatchers.IO, null, new StatsManager$checkUserStats$1(this, null), 2);
    }
}
