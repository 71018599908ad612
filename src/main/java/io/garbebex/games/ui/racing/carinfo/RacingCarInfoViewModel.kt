package io.garbebex.games.ui.racing.carinfo

import android.app.Application
import app.common.viewmodel.AppViewModel
import app.racing2.RacingCarInfoState
import io.garbebex.games.domain.entity.UiState
import ji.RacingSessionSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The car info sheet: the car [carId] of the racing session held now. Without a session, or when the
 * session has no such car, the state is Error.
 */
class RacingCarInfoViewModel(
    private val repository: RacingSessionSource,
    val carId: String,
    application: Application
) : AppViewModel(application) {

    private val _uiState = MutableStateFlow(RacingCarInfoState(UiState.Loading))
    val uiState: StateFlow<RacingCarInfoState> = _uiState

    init {
        val car = repository.session?.carBets?.firstOrNull { it.car.id == carId }?.car
        _uiState.value = if (car != null) RacingCarInfoState(UiState.Content, car) else RacingCarInfoState(UiState.Error)
    }
}
