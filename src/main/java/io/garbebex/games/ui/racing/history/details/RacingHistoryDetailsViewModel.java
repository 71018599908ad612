/*
 * Holds state for one history details view. That state is a StateFlow that starts Idle with empty
 * text, a zero float and an empty list, plus a shared flow for one-shot errors, Compose flags for
 * loading and refresh, and the mutable fields selectedCar and query. Unlike the other two history
 * view models it starts no load in its constructor, so a caller has to invoke loadHistory. When
 * online and not already loading, loadHistory launches LoadHistoryCoroutine with the reset flag;
 * notify is not passed on.
 */
package io.garbebex.games.ui.racing.history.details;

import coroutines.CoroutineBuilders;

import app.flow.transform.FlowFactory;

import app.common.viewmodel.AppViewModel;

import android.app.Application;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;

import androidx.lifecycle.ViewModelKt;

import games.racing.ui.RacingHistoryDetailsState;

import app.ui.compose3.ErrorMessage;

import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.GameRacingWinnerHistory;
import io.garbebex.games.domain.entity.UiState;

import io.common.utils.network.ConnectionListenerImp;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import ji.RacingSessionSource;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RacingHistoryDetailsViewModel extends AppViewModel {
    /**
     * Starts null, because the constructor never assigns it.
     */
    public Car selectedCar;
    public final MutableSharedFlow errorEvents;
    public final ArrayList<GameRacingWinnerHistory> items;
    public final MutableState<Boolean> loading;
    public final ConnectionListenerImp networkMonitor;
    public final MutableState<Boolean> refreshing;
    public final RacingSessionSource repository;
    /**
     * A plain field, not observable state, so changing it does not start a reload by itself.
     */
    public String query;
    public final MutableStateFlow<RacingHistoryDetailsState> uiState;

    public RacingHistoryDetailsViewModel(RacingSessionSource repository, ConnectionListenerImp networkMonitor, Application application) {
        super(application);
        this.repository = repository;
        this.networkMonitor = networkMonitor;
        this.uiState = FlowFactory.mutableStateFlow(new RacingHistoryDetailsState(UiState.Idle, "", "", 0.0f, null, EmptyList.INSTANCE, null, false, null, null, null, null));
        // No replay, one buffered slot and DROP_OLDEST: tryEmit succeeds even with no collector,
        // keeping only the newest pending error.
        this.errorEvents = FlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        Boolean bool = Boolean.FALSE;
        SnapshotMutationPolicy composerEmpty = SnapshotStateKt.structuralEqualityPolicy();
        this.loading = (ParcelableSnapshotMutableState<Boolean>) e_2.i(bool, composerEmpty);
        this.refreshing = (ParcelableSnapshotMutableState<Boolean>) e_2.i(bool, composerEmpty);
        this.query = "";
        this.items = new ArrayList<>();
    }

    public final void loadHistory(boolean reset, boolean notify) {
        boolean zIsConnected = this.networkMonitor.isConnected();
        if (!zIsConnected) {
            // string resource for the missing connection message
            this.errorEvents.tryEmit(new ErrorMessage(getString(2132017762)));
        }
        if (zIsConnected && !((Boolean) this.loading.getValue()).booleanValue()) {
            if (reset) {
                // Only reset clears refreshing before the launch; a call with just notify set
                // leaves it unchanged.
                this.refreshing.setValue(Boolean.FALSE);
            }
            // reset goes to the coroutine as given. Unlike the sibling loaders, no combined
            // refresh flag is built here.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> new LoadHistoryCoroutine(this, reset).invoke(continuation), 3);
        }
    }
}
