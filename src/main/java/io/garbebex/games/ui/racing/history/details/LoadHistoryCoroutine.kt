/*
 * Loads one page of racing session history into a view model and publishes it as screen state. A
 * call sets the loading flag and, on a first refresh, shows a Loading state. It then waits two
 * seconds and requests a page from the repository. New leaderboard entries are merged into the
 * view model's shared item list, and uiState is rebuilt from that list; a failure emits an error
 * event instead.
 */
package io.garbebex.games.ui.racing.history.details

import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.games.domain.entity.UiState
import kotlinx.coroutines.delay
import games.racing.ui.RacingHistoryDetailsState
import app.ui.compose3.ErrorMessage

internal class LoadHistoryCoroutine(
    private val viewModel: RacingHistoryDetailsViewModel,
    private val isRefresh: Boolean
) {

    suspend operator fun invoke() {
        viewModel.loading.value = true

        // Only a refresh with nothing loaded yet swaps the screen to Loading; loading more, or
        // refreshing over existing rows, keeps the current content visible.
        if (isRefresh && viewModel.items.isEmpty()) {
            viewModel.uiState.value = RacingHistoryDetailsState(
                state = UiState.Loading,
                sessionId = viewModel.query,
                carIcon = viewModel.selectedCar?.iconFront ?: "",
                standartOdds = viewModel.selectedCar?.standartOdds ?: 0F,
                records = listOf(),
                isRefreshing = false
            )
        }

        delay(timeMillis = 2_000L)

        // A refresh always starts at 0; otherwise the count of held items is sent, so after one
        // full page of 20 the next request passes page = 20.
        val page = if (isRefresh) 0 else viewModel.items.size
        val either = viewModel.repository.fetchHistory(
            page = page,
            pageSize = 20,
            sessionId = viewModel.query
        )

        if (either.isSuccess) {
            val value = either.getOrThrow() as GameRacingDetailsHistory
            val targetItems = viewModel.items

            if (isRefresh) {
                targetItems.clear()
            }

            val items = value.leaderboard.toMutableList()
            // Entries already held are dropped by equality, so overlapping pages never produce
            // duplicate rows.
            items.removeAll(targetItems)

            // True when this page added nothing new; the screen's load-more check reads this flag
            // and stops asking for further pages.
            viewModel.refreshing.value = items.isEmpty()

            targetItems.addAll(items)

            // The state gets its own copy, so later additions to the shared list do not change an
            // already published state.
            val records = targetItems.toMutableList()

            val car = viewModel.selectedCar
            val betAmount = value.session.totalBetsAmount.toInt()
            // Stays null when no car is selected or no bet in the session matches the car's id.
            val odds = value.session.carBets.find { it.car.id == (car?.id ?: "") }?.dynamicOdds

            viewModel.uiState.value = RacingHistoryDetailsState(
                state = UiState.Content,
                sessionId = viewModel.query,
                carIcon = car?.iconFront ?: "",
                standartOdds = car?.standartOdds ?: 0F,
                winners = value.winnersCount,
                records = records,
                myWinner = value.myWinner,
                isRefreshing = false,
                dynamicOdds = odds,
                memberCount = value.session.membersCount,
                betAmount = betAmount,
                tips = value.tips
            )
        }

        // On failure uiState is left as it was, and only an error event is emitted.
        if (either.exceptionOrNull() != null) {
            viewModel.errorEvents.tryEmit(
                ErrorMessage(
                    message = viewModel.getString(2132017194)
                )
            )
        }

        viewModel.loading.value = false
    }
}
