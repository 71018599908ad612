package io.garbebex.games.ui.racing.game.ingame;

import coroutines.CoroutineBuilders;

import app.games.racing.FeedCategoriesRepositoryImpl;
import app.games.racing.MixingControllerWrapper;
import app.games.racing.RacingSessionState;

import app.flow.transform.FlowFactory;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.garbebex.games.core.racing.RacingSessionRepository;
import io.garbebex.games.domain.entity.GameRacingSession;

import repository.RacingSessionSource;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BrivaNoInViewModel extends AppViewModel {
    public final RacingSessionSource repository;
    public final MutableStateFlow uiState;

    public BrivaNoInViewModel(RacingSessionSource repository, Application application) {
        super(application);
        this.repository = repository;
        this.uiState = FlowFactory.mutableStateFlow(MixingControllerWrapper.INSTANCE);
        // Sets the first state from the active session. With no active session this throws, so the
        // view model cannot be built.
        updateState(null);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new BrivaNoInViewModel$1(this, null), 3);
    }

    public final void updateState(GameRacingSession game) {
        FeedCategoriesRepositoryImpl familyRacing;
        try {
            if (game == null) {
                // The cast holds only when the repository is a RacingSessionRepository. Any other
                // source throws ClassCastException.
                game = ((RacingSessionRepository) this.repository).activeSession;
                if (game == null) {
                    throw new Exception("Have not found active game session");
                }
            }
            int i = game.state.ordinal();
            // Only the session states at ordinals 2 and 3 carry the session into the UI state
            familyRacing = (i == 2 || i == 3) ? new RacingSessionState(game) : MixingControllerWrapper.INSTANCE;
            MutableStateFlow stateFlow = this.uiState;
            stateFlow.m(null, familyRacing);
        } catch (Throwable th) {
            // A missing session throws a checked Exception, which leaves here unwrapped even
            // though the method declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
