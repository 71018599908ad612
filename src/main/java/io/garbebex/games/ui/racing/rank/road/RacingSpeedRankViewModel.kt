/*
 * Loads the cars for one road type as soon as the view model is created, and publishes them as a
 * speed-rank state ordered by how much was bet on each car. Without a repository session nothing
 * is loaded and the state stays Idle. A successful fetch gives Content with the sorted cars, the
 * formatted road label and the session's bets, and a failed fetch gives Error.
 */
package io.garbebex.games.ui.racing.rank.road

import android.app.Application
import app.common.viewmodel.AppViewModel
import app.racing.ui.RacingSpeedRankState
import androidx.lifecycle.viewModelScope
import ji.RacingSessionSource
import domain.RoadLabelFormatter
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.domain.entity.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RacingSpeedRankViewModel(
    val roadType: RoadType,
    private val racingRepository: RacingSessionSource,
    private val labelFormatter: RoadLabelFormatter,
    application: Application
) : AppViewModel(application) {

    val uiState = MutableStateFlow(RacingSpeedRankState(UiState.Idle))

    init {
        loadCars()
    }

    private fun loadCars() {
        viewModelScope.launch {
            val session = racingRepository.session
            // A null session skips the whole load, so the initial Idle state is never replaced.
            session?.let {
                val result = racingRepository.getCars()
                if (result.isSuccess) {
                    // Sorting by the negated bet total puts the biggest bet first, and a car with
                    // no matching bet counts as 0: totals of 5, 12 and none give keys -5, -12 and
                    // 0, so the order is 12, 5, then the unbet car. sortedBy is stable, so ties
                    // keep the repository's order.
                    val cars = result.getOrThrow().sortedBy { car ->
                        val carBet = racingRepository.session?.carBets?.firstOrNull { bet ->
                            bet.car.id == car.id
                        }
                        -(carBet?.totalBetAmount ?: 0f)
                    }
                    uiState.value = RacingSpeedRankState(UiState.Content, roadType, labelFormatter.format(roadType), cars, session.carBets)
                }
                if (result.exceptionOrNull() != null) {
                    uiState.value = RacingSpeedRankState(UiState.Error)
                }
            }
        }
    }

}
