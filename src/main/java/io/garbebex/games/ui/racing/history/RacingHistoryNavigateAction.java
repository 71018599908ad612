package io.garbebex.games.ui.racing.history;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.material3.Q_2;

import app.ui.compose3.RacingHistoryState;

import app.ui.compose3.RacingHistoryViewModel;

import functions.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.ValueHolder;

/**
 * Chooses by the current page. On Details it only resets the view model state. On any other page
 * it launches the screen coroutine in scope with hostState and onBack.
 */
public final class RacingHistoryNavigateAction implements Provider {
    public final ValueHolder uiState;
    public final Provider onBack;
    public final CoroutineScope scope;
    public final Q_2 hostState;
    public final RacingHistoryViewModel viewModel;

    public RacingHistoryNavigateAction(RacingHistoryViewModel racingHistoryViewModel, CoroutineScope coroutineScope, ValueHolder uiState, Q_2 hostState, Provider onBack) {
        this.viewModel = racingHistoryViewModel;
        this.scope = coroutineScope;
        this.uiState = uiState;
        this.hostState = hostState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        // On the details page a fresh history state replaces the current one
        if (((RacingHistoryState) this.uiState.getValue()).page == RacingHistoryPage.Details) {
            RacingHistoryViewModel racingHistoryViewModel = this.viewModel;
            RacingHistoryState racingHistoryStateUpdate = new RacingHistoryState();
            // The new state goes to the view model's flow, not to uiState, which is only read for
            // the current page.
            MutableStateFlow stateFlow = racingHistoryViewModel.uiState;
            stateFlow.m(null, racingHistoryStateUpdate);
        } else {
            CoroutineBuilders.launch(this.scope, null, null, new RacingHistoryScreenKt$RacingHistoryScreen$2$1$1(this.hostState, this.onBack, null), 3);
        }
        return Unit.INSTANCE;
    }
}
