/*
 * Keeps the in-race screen state as a flow that starts at Waiting and is switched between Waiting
 * and a session-carrying state by updateState. The constructor sets that state from the
 * repository's current session at once, then launches a start coroutine in viewModelScope that is
 * handed this view model. updateState with null reads the active session from the repository and
 * fails when there is none; given a session, it uses that one directly. Failures are rethrown
 * unchanged, checked ones included.
 */
package io.garbebex.games.ui.racing.game.ingame;

import coroutines.CoroutineBuilders;

import app.games.racing.RacingSessionState;
import app.games.racing.State;
import app.games.racing.Waiting;

import app.flow.transform.FlowFactory;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.garbebex.games.core.racing.RacingSessionManagerImpl;
import io.garbebex.games.domain.entity.GameRacingSession;

import ji.RacingSessionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BrivaNoInViewModel extends AppViewModel {
    public final RacingSessionSource repository;
    public final MutableStateFlow uiState;

    public BrivaNoInViewModel(RacingSessionSource repository, Application application) {
        super(application);
        this.repository = repository;
        this.uiState = FlowFactory.mutableStateFlow(Waiting.INSTANCE);
        // Called only after uiState exists, since updateState writes to it; if the repository has
        // no active session, the exception leaves the constructor.
        updateState(null);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) -> new BrivaNoInViewModelStartCoroutine(this).run(continuation), 3);
    }

    public final void updateState(GameRacingSession game) {
        State familyRacing;
        try {
            if (game == null) {
                // The cast holds only when the repository is a RacingSessionManagerImpl. Any other
                // source throws ClassCastException.
                game = ((RacingSessionManagerImpl) this.repository).getSession();
                if (game == null) {
                    // This plain Exception passes through rethrow as is, so callers get a checked
                    // exception that the method signature does not declare.
                    throw new Exception("Have not found active game session");
                }
            }
            int i = game.getState().ordinal();
            // Only the session states at ordinals 2 and 3 carry the session into the UI state
            familyRacing = (i == 2 || i == 3) ? new RacingSessionState(game) : Waiting.INSTANCE;
            MutableStateFlow stateFlow = this.uiState;
            stateFlow.setValue(familyRacing);
        } catch (Throwable th) {
            // The outer throw is never reached because rethrow throws first; it only lets Java
            // treat the catch branch as ending here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
