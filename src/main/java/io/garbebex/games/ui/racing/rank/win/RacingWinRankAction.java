/*
 * Back handler for the win rank screen. In Pager content it writes a Content state carrying the
 * current cars to the view model's flow; otherwise it launches a coroutine with the host state and
 * onBack. The branch is chosen from the ValueHolder but the write goes to the view model's flow,
 * so the choice follows whatever value the holder last held.
 */
package io.garbebex.games.ui.racing.rank.win;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.material3.Q_2;

import io.garbebex.games.domain.entity.UiState;

import functions.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.ValueHolder;

import ranking.RacingWinRankState;

public final class RacingWinRankAction implements Provider {
    public final Provider onBack;
    public final ValueHolder uiState;
    public final Q_2 hostState;
    public final CoroutineScope scope;
    public final RacingWinRankViewModel viewModel;

    public RacingWinRankAction(RacingWinRankViewModel racingWinRankViewModel, CoroutineScope coroutineScope, ValueHolder valueHolder, Q_2 hostState, Provider provider) {
        this.viewModel = racingWinRankViewModel;
        this.scope = coroutineScope;
        this.uiState = valueHolder;
        this.hostState = hostState;
        this.onBack = provider;
    }

    @Override
    public final Object invoke() {
        // From the pager view switch back to the content view with the same cars
        if (((RacingWinRankState) this.uiState.getValue()).contentType == RacingWinRankState$ContentType.Pager) {
            MutableStateFlow stateFlow = this.viewModel.uiState;
            // The cars are taken from the flow's current value rather than from the holder, so the
            // list built by the view model is carried over unchanged.
            stateFlow.m(null, new RacingWinRankState(UiState.Content, ((RacingWinRankState) stateFlow.getValue()).cars, 12));
        } else {
            CoroutineBuilders.launch(this.scope, null, null, new RacingWinRankScreenKt$RacingWinRankScreen$2$1$1(this.hostState, this.onBack, null), 3);
        }
        return Unit.INSTANCE;
    }
}
