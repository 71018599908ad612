package io.profile.domain.provider;

import coroutine.ActiveJob;
import coroutine.CoroutineScope;

import app.flow.collectors.FlowSource;

import app.flow.transform.Flow;

import androidx.lifecycle.K_2;

import app.auth.token.TokenPreferenceListener;

import io.profile.data.repository.UserSessionStore;

import analytics.AnalyticsTracker;

/**
 * Passes each value of the token state, at most every 500 ms, to handleObservingJob.
 */
public final class ProfilePictureManager {
    public final AnalyticsTracker session;
    public final UserSessionStore profileRepository;
    public final CoroutineScope scope;
    public final K_2 pictureState;
    public ActiveJob observingJob;

    /**
     * Building this starts collection straight away in the given scope. Collection lasts as long
     * as that scope, not as long as this object.
     */
    public ProfilePictureManager(
            AnalyticsTracker session,
            UserSessionStore profileRepository,
            CoroutineScope scope,
            TokenPreferenceListener authRepository
    ) {
        this.session = session;
        this.profileRepository = profileRepository;
        this.scope = scope;
        // pictureState starts with no value set.
        this.pictureState = new K_2();
        Flow tokenFlow = kotlinx.coroutines.flow.d_2.g(authRepository.tokenState, 500L);
        kotlinx.coroutines.flow.d_2.o(
                new FlowSource(tokenFlow, new ProfilePictureManager$1(2, this, ProfilePictureManager.class, "handleObservingJob", "handleObservingJob(Lio/auth/api/state/AuthState;)V", 4), 6),
                this.scope
        );
    }
}
