package io.garbebex.games.ui.racing.rank.win

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState

/**
 * The win-rank sheet: the load state, the ranked cars, and whether the grid or the detail pager
 * of the selected car is shown.
 */
data class RacingWinRankState @JvmOverloads constructor(
    val state: UiState,
    val cars: List<Car> = emptyList(),
    val contentType: ContentType = ContentType.Grid,
    val selectedCar: Car? = null
) {
    enum class ContentType { Grid, Pager }
}
