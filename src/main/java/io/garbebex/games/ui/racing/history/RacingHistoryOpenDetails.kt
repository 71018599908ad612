/*
 * Opens the Details page for the given game and car by replacing uiState, but only while
 * connectivity reports a connection; offline it emits the common_error_internet message instead.
 */
package io.garbebex.games.ui.racing.history

import io.garbebex.games.R
import io.garbebex.games.domain.entity.Car

import app.ui.compose3.RacingHistoryState
import app.ui.compose3.RacingHistoryViewModel

import app.ui.compose3.ErrorMessage

internal fun RacingHistoryViewModel.openDetails(game: String, car: Car) {
    if (connectivity.isConnected) {
        uiState.value = RacingHistoryState(RacingHistoryPage.Details, game, car)
    } else {
        events.tryEmit(
            ErrorMessage(getString(R.string.common_error_internet))
        )
    }
}
