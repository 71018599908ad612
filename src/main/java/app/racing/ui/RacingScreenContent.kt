/*
 * Builds composable content lambdas for the racing, tool grid, history pager, destination, PDF
 * menu and car info screens. Each builder closes over the state or callbacks passed in. It returns
 * a lambda typed with the receiver scope its host expects, such as AnimatedContentScope,
 * LazyItemScope or PagerScope. The host then calls it with the current state, index or page.
 * Callbacks are forwarded unchanged to the child composables.
 */
package app.racing.ui

import android.app.Activity
import android.support.v4.media.session.Processing
import android.support.v4.media.session.SpeedRankContent
import android.support.v4.media.session.SpeedRankHeader
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.racing2.RacingCarInfoState
import app.today.AstroTool
import carinfo.CarInfo
import common.GridCard
import common.carDetails
import destination.DestinationState
import io.garbebex.games.domain.entity.UiState
import io.garbebex.help.ui.pdf.PdfMenu
import io.history.internal.ui.order.history.orderHistoryScreen
import io.history.internal.ui.order.missing.callHistoryScreen
import io.history.internal.ui.order.missing.chatHistoryScreen
import navigation.DestinationNavigator
import app.pdf.state.PdfViewerState
import screens.DestinationScreen

private fun racingScreenContent(
    state: RacingSpeedRankState,
    onCarClick: (CarCardAction) -> Unit,
): @Composable AnimatedContentScope.(UiState) -> Unit = { uiState ->
    // Ordinals 0 and 3 share the processing view, other states show nothing
    when (uiState.ordinal) {
        0, 3 -> Processing()
        1 -> Column {
            SpeedRankHeader(state)
            SpeedRankContent(state, onCarClick)
        }
    }
}

/**
 * Every space in the title becomes a line break, so each word sits on its own card line; index
 * must lie within astroTools or the lookup throws.
 */
private fun astroToolContent(
    astroTools: List<AstroTool>,
    onNavigate: (AstroTool) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val tool = astroTools[index]
    val title = tool.title.replace(" ", "\n")
    GridCard(null, title, null, tool.icon, tool.background, { onNavigate(tool) })
}

/**
 * Pages 0 to 2 map to order, chat and call history, and only order history receives onAction; any
 * other page renders nothing because the when has no else branch.
 */
private fun historyScreenContent(
    onAction: (CarCardAction) -> Unit,
    onNavigateUp: () -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        0 -> orderHistoryScreen(null, onAction, onNavigateUp)
        1 -> chatHistoryScreen(null, onNavigateUp)
        2 -> callHistoryScreen(null, onNavigateUp)
    }
}

/**
 * The back stack entry is ignored, so the same screen is shown for every entry.
 */
private fun destinationContent(
    destinationState: DestinationState,
    navigator: DestinationNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DestinationScreen(null, destinationState, navigator)
}

private fun pdfMenuContent(
    activity: Activity,
    pdfState: PdfViewerState,
): @Composable (() -> Unit, @Composable ColumnScope.() -> Unit) -> Unit = { onDismiss, defaultMenus ->
    PdfMenu(activity, pdfState, onDismiss, defaultMenus)
}

/**
 * The Boolean argument is unused; car info appears only when the state is Content and a car is
 * present, with this animated scope passed along for shared transitions.
 */
private fun racingCarInfoContent(
    state: RacingCarInfoState,
    sharedTransitionScope: SharedTransitionScope,
): @Composable AnimatedContentScope.(Boolean) -> Unit = {
    if (state.state == UiState.Content) {
        val car = state.car
        if (car != null) {
            CarInfo(car, carDetails(car), sharedTransitionScope, this)
        }
    }
}
