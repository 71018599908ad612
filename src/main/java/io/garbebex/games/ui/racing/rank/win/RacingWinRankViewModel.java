package io.garbebex.games.ui.racing.rank.win;

import coroutines.CoroutineBuilders;

import app.flow.transform.FlowFactory;

import ranking.RacingWinRankState;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.garbebex.games.domain.entity.UiState;

import repository.RacingSessionSource;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RacingWinRankViewModel extends AppViewModel {
    public final RacingSessionSource repository;
    public final MutableStateFlow uiState;

    public RacingWinRankViewModel(RacingSessionSource repository, Application application) {
        super(application);
        this.repository = repository;
        // Starts Idle with null cars. The loadCars coroutine launched next runs in viewModelScope
        // and is cancelled when the view model is cleared.
        this.uiState = FlowFactory.mutableStateFlow(new RacingWinRankState(UiState.Idle, null, 14));
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new RacingWinRankViewModel$loadCars$1(this, null), 3);
    }
}
