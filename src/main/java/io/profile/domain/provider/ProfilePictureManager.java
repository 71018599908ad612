/*
 * Keeps pictureState in line with sign-in. The constructor subscribes to the debounced token state
 * in the given scope, and each state that gets through goes to handleObservingJob, which picks a
 * remote or default picture. The subscription lasts as long as that scope.
 */
package io.profile.domain.provider;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.K_2;

import app.auth.token.Authorized;
import app.auth.token.TokenPreferenceListener;
import app.auth.token.TokenState;

import io.profile.data.repository.UserSessionStore;

import app.analytics.AnalyticsTracker;

import profilepicture.DefaultPicture;
import profilepicture.RemotePicture;

/**
 * Passes each value of the token state, at most every 500 ms, to handleObservingJob.
 */
public final class ProfilePictureManager {
    public final AnalyticsTracker session;
    public final UserSessionStore profileRepository;
    public final CoroutineScope scope;
    public final K_2 pictureState;
    /**
     * Cancelled and cleared at the start of each handleObservingJob call.
     */
    public Job observingJob;

    public ProfilePictureManager(
            AnalyticsTracker session,
            UserSessionStore profileRepository,
            CoroutineScope scope,
            TokenPreferenceListener authRepository
    ) {
        this.session = session;
        this.profileRepository = profileRepository;
        this.scope = scope;
        // Holds nothing until the first token state gets through the debounce.
        this.pictureState = new K_2();
        // debounce drops a state that is followed by another within 500 ms, so a quick sign-out
        // and sign-in hands on only the last state.
        Flow<TokenState> tokenFlow = FlowKt.debounce(authRepository.getTokenState(), 500L);
        FlowKt.launchIn(
                FlowKt.onEach(tokenFlow, (state, continuation) -> {
                    handleObservingJob(state);
                    return Unit.INSTANCE;
                }),
                this.scope
        );
    }

    /**
     * Cancels the running observing job; a signed-in user with a stored picture url gets that
     * picture, anyone else the default one.
     */
    public final void handleObservingJob(TokenState state) {
        if (this.observingJob != null) {
            this.observingJob.cancel(null);
            this.observingJob = null;
        }
        // Any state other than Authorized yields an empty url.
        String url = state instanceof Authorized ? this.profileRepository.getProfilePicture() : "";
        // An Authorized user whose stored url is empty also gets DefaultPicture.
        this.pictureState.postValue(url.isEmpty() ? DefaultPicture.INSTANCE : new RemotePicture(url));
    }
}
