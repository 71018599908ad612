/*
 * Holds the speed-rank screen state read by the racing composables.
 */
package app.racing.ui

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.games.domain.entity.UiState

/**
 * Only state is required; the other fields default to an unknown road, an empty name and empty
 * lists.
 */
data class RacingSpeedRankState(
    val state: UiState,
    val roadType: RoadType = RoadType.UNKNOWN,
    val roadName: String = "",
    val cars: List<Car> = emptyList(),
    val carBets: List<CarBet> = emptyList(),
)
