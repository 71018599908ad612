/*
 * Suspends on the repository fetch, then publishes Content with the cars on success or Error on
 * failure. A Result is one or the other, so only one branch runs.
 */
package io.garbebex.games.ui.racing.rank.win

import io.garbebex.games.domain.entity.UiState

suspend fun RacingWinRankViewModel.loadCars() {
    val result = repository.getCars()
    if (result.isSuccess) {
        uiState.value = RacingWinRankState(UiState.Content, result.getOrThrow())
    }
    if (result.exceptionOrNull() != null) {
        uiState.value = RacingWinRankState(UiState.Error)
    }
}
