/*
 * Pages a racing history list into the UI. The list state is a StateFlow that starts Idle with no
 * rows and false, errors go to a shared flow, and Compose states hold the loading and refresh
 * flags. The constructor starts a first load as a reset. The overlap guard in loadHistory reads
 * the plain isLoading field, not the loading state. This file never writes isLoading or
 * isEndOfList.
 */
package io.garbebex.games.ui.racing.history.my;

import coroutines.CoroutineBuilders;

import app.flow.transform.FlowFactory;

import app.common.viewmodel.AppViewModel;

import android.app.Application;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.e_2;

import androidx.lifecycle.ViewModelKt;

import app.history.RacingMyHistoryState;

import app.ui.compose3.ErrorMessage;

import io.garbebex.games.domain.entity.GameRacingMyHistory;
import io.garbebex.games.domain.entity.UiState;

import io.common.utils.network.ConnectionListenerImp;

import java.util.ArrayList;

import ji.RacingSessionSource;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RacingMyHistoryViewModel extends AppViewModel {
    public final MutableSharedFlow errorEvents;
    public final ArrayList<GameRacingMyHistory> items;
    public boolean isLoading;
    /**
     * Starts false and is never read by loadHistory, so reaching the end of the list does not by
     * itself stop a load request here.
     */
    public boolean isEndOfList;
    public final ParcelableSnapshotMutableState loading;
    public final ConnectionListenerImp networkMonitor;
    public final ParcelableSnapshotMutableState refreshing;
    public final RacingSessionSource repository;
    public final MutableStateFlow<RacingMyHistoryState> uiState;

    public RacingMyHistoryViewModel(RacingSessionSource repository, ConnectionListenerImp networkMonitor, Application application) {
        super(application);
        this.repository = repository;
        this.networkMonitor = networkMonitor;
        this.uiState = FlowFactory.mutableStateFlow(new RacingMyHistoryState(UiState.Idle, EmptyList.INSTANCE, false));
        // No replay, one buffered slot and DROP_OLDEST, so tryEmit does not fail, and a burst of
        // errors leaves only the newest pending.
        this.errorEvents = FlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        Boolean bool = Boolean.FALSE;
        SnapshotMutationPolicy composerEmpty = SnapshotStateKt.structuralEqualityPolicy();
        this.loading = (ParcelableSnapshotMutableState) e_2.i(bool, composerEmpty);
        this.refreshing = (ParcelableSnapshotMutableState) e_2.i(bool, composerEmpty);
        this.items = new ArrayList<>();
        loadHistory(true, false);
    }

    public final void loadHistory(boolean reset, boolean notify) {
        boolean zIsConnected = this.networkMonitor.isConnected();
        if (!zIsConnected) {
            // string resource for the missing connection message
            this.errorEvents.tryEmit(new ErrorMessage(getString(2132017762)));
        }
        // isLoading and the loading state are separate values that both start false; setting one
        // does not change the other, and only isLoading blocks a repeated request.
        if (zIsConnected && !this.isLoading) {
            if (reset) {
                ((ParcelableSnapshotMutableState) this.refreshing).setValue(Boolean.FALSE);
            }
            // A reset or a pull to refresh reloads from the first row; otherwise the next page is appended.
            boolean refresh = reset || notify;
            // Example: reset false and notify false give refresh false, so the loader gets (true,
            // false) and appends; reset or notify true gives (false, true).
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> RacingMyHistoryViewModelLoadHistoryKt.loadHistoryPage(this, !refresh, refresh, continuation), 3);
        }
    }
}
