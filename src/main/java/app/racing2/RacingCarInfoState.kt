/*
 * Pairs the racing screen's UI state with an optional car, null by default.
 */
package app.racing2

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState

data class RacingCarInfoState(val state: UiState, val car: Car? = null)
