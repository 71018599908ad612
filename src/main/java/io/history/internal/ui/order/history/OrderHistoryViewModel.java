/*
 * Keeps the order history screen's state in a state flow and starts loads of the user's order
 * history. The constructor seeds the state with the session's user id and at once triggers a first
 * load through loadInitial, which reads the date range back from state. loadHistory stops in three
 * cases: when offline, after writing an error message; while a load is already marked in state;
 * and once the end is reached. Otherwise it marks loading, stores the range in state and launches
 * OrderHistoryViewModelLoadHistory with both flags.
 */
package io.history.internal.ui.order.history;

import coroutines.CoroutineBuilders;

import app.flow.transform.FlowFactory;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e_2;

import app.common.viewmodel.AppViewModel;

import io.common.utils.network.ConnectionListenerImp;

import io.history.domain.repository.OrderHistoryRepository;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import historystate.OrderHistoryUiState;

import io.profile.data.repository.UserSessionStore;

import filters.DateRange;

public final class OrderHistoryViewModel extends AppViewModel {
    public final ConnectionListenerImp networkStatusChecker;
    public final OrderHistoryRepository repository;
    public final MutableStateFlow<OrderHistoryUiState> stateFlow;
    public final MutableState<Boolean> isLoading;
    public int page;

    public OrderHistoryViewModel(ConnectionListenerImp connectionListenerImp, OrderHistoryRepository orderHistoryRepository, UserSessionStore userSessionStore, Application application) {
        super(application);
        this.networkStatusChecker = connectionListenerImp;
        this.repository = orderHistoryRepository;
        this.stateFlow = FlowFactory.create(new OrderHistoryUiState(userSessionStore.getUserId(), null, 61));
        this.isLoading = e_2.i(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.page = 1;
        // With mask 6, 6 & 1 is 0, so the first flag passed to loadHistory is true; 6 & 2 is 2, so
        // the second flag is false.
        loadInitial(this, 6);
    }

    // Bit 1 clears the first flag, bit 2 the second; the current date range is reused.
    public static void loadInitial(OrderHistoryViewModel orderHistoryViewModel, int i) {
        orderHistoryViewModel.loadHistory((i & 1) == 0, (i & 2) == 0, orderHistoryViewModel.getUiState().dateRange);
    }

    public final void updateState(OrderHistoryUiState state) {
        this.stateFlow.setValue(state);
    }

    public final OrderHistoryUiState getUiState() {
        return this.stateFlow.getValue();
    }

    public final void loadHistory(boolean z, boolean z2, DateRange dateRange) {
        boolean isConnected = this.networkStatusChecker.isConnected();
        // When offline, the error text from the string resource goes into state, and the check
        // below then returns, so no load is launched.
        if (!isConnected) {
            OrderHistoryUiState uiState = getUiState();
            String errorMessage = getString(2132017762);
            updateState(OrderHistoryUiState.copy(uiState, uiState.userId, errorMessage, false, false, null, 34));
        }
        if (!isConnected || getUiState().isLoading) {
            return;
        }
        // Once state marks the end as reached, calls stop here, before the loading flag is set or
        // anything is launched.
        if (getUiState().endReached) {
            return;
        }
        OrderHistoryUiState uiState2 = getUiState();
        // The range goes into state before the launch, because loadHistory$default later reads the
        // range back from state; the loading flag is set with it so the guard above holds.
        updateState(OrderHistoryUiState.copy(uiState2, null, null, true, false, dateRange, 23));
        // The loader receives z, this view model and z2, in that order, and runs on the scope that
        // k_2.m returns for this view model.
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> new OrderHistoryViewModelLoadHistory(z, this, z2).invokeSuspend(continuation), 3);
    }
}
