/*
 * Back handler for the racing history screen. When the observed state shows the details page, it
 * replaces the view model's history state with a newly constructed one. Otherwise it launches a
 * coroutine that passes the sheet state and onBack to hideSheetAndDismiss. The page is read from
 * the Compose MutableState given in, but the reset is written to the view model's flow.
 */
package io.garbebex.games.ui.racing.history;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import app.ui.compose3.RacingHistoryState;

import app.ui.compose3.RacingHistoryViewModel;

import functions.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

public final class RacingHistoryNavigateAction implements Provider {
    /**
     * Must hold a RacingHistoryState, or the cast in the page check throws ClassCastException.
     */
    public final MutableState uiState;
    public final Provider onBack;
    public final CoroutineScope scope;
    public final SheetState hostState;
    public final RacingHistoryViewModel viewModel;

    public RacingHistoryNavigateAction(RacingHistoryViewModel racingHistoryViewModel, CoroutineScope coroutineScope, MutableState uiState, SheetState hostState, Provider onBack) {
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
            MutableStateFlow stateFlow = racingHistoryViewModel.uiState;
            stateFlow.setValue(racingHistoryStateUpdate);
        } else {
            // Launched in scope because the sheet call takes a continuation; invoke itself returns
            // Unit without waiting.
            CoroutineBuilders.launch(this.scope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) -> RacingHistorySheetDismissKt.hideSheetAndDismiss(this.hostState, (Function0) this.onBack, continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
