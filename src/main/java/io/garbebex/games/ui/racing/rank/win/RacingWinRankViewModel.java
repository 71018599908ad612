package io.garbebex.games.ui.racing.rank.win;

import coroutines.CoroutineBuilders;

import app.flow.transform.FlowFactory;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.garbebex.games.data.repository.BrivaNoRepository;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.UiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RacingWinRankViewModel extends AppViewModel {
    public final BrivaNoRepository repository;
    public final MutableStateFlow<RacingWinRankState> uiState;

    public RacingWinRankViewModel(BrivaNoRepository repository, Application application) {
        super(application);
        this.repository = repository;
        // Starts Idle with no cars. The loadCars coroutine launched next runs in viewModelScope
        // and is cancelled when the view model is cleared.
        this.uiState = FlowFactory.mutableStateFlow(new RacingWinRankState(UiState.Idle));
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2<Object, Continuation<? super Unit>, Object>) (s, continuation) -> RacingWinRankViewModelLoadCarsKt.loadCars(this, continuation), 3);
    }

    /** Shows the detail pager of the tapped car over the loaded ranks. */
    public final void openCarDetail(Car car) {
        RacingWinRankState state = uiState.getValue();
        uiState.setValue(new RacingWinRankState(UiState.Content, state.getCars(), RacingWinRankState.ContentType.Pager, car));
    }
}
