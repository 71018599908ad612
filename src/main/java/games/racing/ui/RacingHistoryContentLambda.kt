package games.racing.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.games.ui2.RacingRecordsPanel
import app.games.ui2.WinnerHistoryItem
import common.StatePlaceholder
import help.HelpCategory
import home.HomeToolbarListener
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState
import io.garbebex.games.ui.racing.rank.win.RacingWinRankGrid
import io.garbebex.games.ui.racing.rank.win.RacingWinRankState
import io.garbebex.help.ui.category.CategoryScreen
import app.login.LoginFlow
import ranking.RacingWinRankViewState
import io.garbebex.games.ui.racing.rank.win.RacingWinRankScreen

/**
 * Animated and navigation content shared by several screens; [kind] selects which one is rendered:
 * - kind=0: racing history details per [UiState] (owner: state, payload: car, extra: list state)
 * - kind=1: racing win rank per content type (owner: view state, payload: click callback, extra: shared transition scope)
 * - otherwise: help category destination (owner: toolbar listener, payload: nav controller, extra: login flow)
 */
class RacingHistoryContentLambda(
    private val owner: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int,
) {

    /**
     * The target is cast by kind, so a target of the wrong type for this kind throws
     * ClassCastException.
     */
    val content: @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
        when (kind) {
            0 -> invokeUiState(target as UiState)
            1 -> invokeContentType(target as RacingWinRankState.ContentType)
            else -> invokeCategoryScreen()
        }
    }

    @Composable
    private fun invokeUiState(uiState: UiState) {
        // States 0 and 3 share the placeholder, state 1 shows the records, any other state shows nothing.
        when (uiState.ordinal) {
            // Branches go by ordinal, so reordering the UiState constants changes which state
            // shows what.
            0, 3 -> StatePlaceholder()
            1 -> {
                Column {
                    Column(Modifier.fillMaxWidth()) {
                        val car = payload as Car
                        val s = owner as RacingHistoryDetailsState
                        // A null winners count is shown as 0.
                        val winners = s.winners ?: 0
                        RacingRecordsPanel(car.name, winners, s.records, extra as LazyListState)
                    }
                    // myWinner may be null here.
                    WinnerHistoryItem((owner as RacingHistoryDetailsState).myWinner)
                }
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.invokeContentType(contentType: RacingWinRankState.ContentType) {
        val viewState = owner as RacingWinRankViewState
        if (contentType == RacingWinRankState.ContentType.Grid) {
            // The function cast is unchecked; a lambda with another parameter type passes here and
            // fails only when it is called.
            RacingWinRankGrid(viewState.ranks, payload as (Car) -> Unit, extra as SharedTransitionScope, this)
        } else {
            val car = viewState.selectedCar
            if (car != null) {
                RacingWinRankScreen(car, viewState.ranks, extra as SharedTransitionScope, this)
            }
        }
    }

    @Composable
    private fun invokeCategoryScreen() {
        val category = HelpCategory(1, payload as NavController, extra as LoginFlow)
        CategoryScreen(null, owner as HomeToolbarListener, null, category)
    }
}
