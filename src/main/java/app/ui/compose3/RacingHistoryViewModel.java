/*
 * Holds the racing history screen's state on top of the application-scoped view model base: a
 * connectivity listener, a state flow seeded with a fresh RacingHistoryState, and a shared flow
 * for events.
 */
package app.ui.compose3;

import android.app.Application;

import app.flow.transform.FlowFactory;

import io.garbebex.games.ui.racing.history.RacingHistoryPage;

import io.common.utils.network.ConnectionListenerImp;

import kotlinx.coroutines.channels.BufferOverflow;

import app.common.viewmodel.AppViewModel;

public final class RacingHistoryViewModel extends AppViewModel {
    public final ConnectionListenerImp connectivity;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    public RacingHistoryViewModel(ConnectionListenerImp connectionListenerImp, Application application) {
        super(application);
        this.connectivity = connectionListenerImp;
        RacingHistoryPage racingHistoryPage = RacingHistoryPage.Grid;
        this.uiState = FlowFactory.mutableState(new RacingHistoryState());
        // With DROP_OLDEST, emitting while the buffer is full discards the oldest pending event
        // instead of suspending the sender.
        this.events = FlowFactory.mutableShared(0, 1, BufferOverflow.DROP_OLDEST);
    }
}
