package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.NavigationController
import brivano.BrivaNoScreenContent
import callbacks3.ResultCallbacks
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import io.garbebex.games.ui.racing.history.RacingHistoryScreen

/** The racing game's graph, as the game's screen (BrivaNoScreen) hosts it: the game's pages first, then its sheets. */
class RacingNavigation(
    private val navigator: NavigationController?,
    private val viewModel: BrivaNoViewModel,
    private val resultCallbacks: ResultCallbacks,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graph: NavGraphBuilder) {
        // Each route string must match the pattern used when navigating.
        graph.composable("BrivaNoScreen") {
            BrivaNoScreenContent(viewModel, navigator, resultCallbacks)
        }
        // The second argument picks which racing screen to show, 0 through 5.
        graph.composable("HistoryScreen") { RacingDestination(navigator, 0) }
        graph.composable("RacingRulesScreen") { RacingDestination(navigator, 1) }
        graph.composable("WinRankScreen") { RacingDestination(navigator, 2) }
        graph.composable("LeaderboardScreen") { RacingDestination(navigator, 3) }
        graph.composable("SpeedRankScreen/{RoadType}") { RacingDestination(navigator, 4) }
        graph.composable("CarInfoScreen/{CarBetId}") { RacingDestination(navigator, 5) }
    }
}


/**
 * Does nothing when the controller or its navController is null.
 */
fun NavigationController?.handleCarInfoClick(betItem: CarBet) {
    this?.navController
        ?.navigate("CarInfoScreen/{CarBetId}".replace("{CarBetId}", betItem.id))
}

/**
 * The racing screen a route of the graph shows, by number: 0 the history (all races and the user's own). The others
 * show nothing: 1 rules and 5 a car's info have no screen in the tree, 4 a road's speed rank and 5 take the route's
 * argument, which this call does not hand on, and nothing navigates to 2 win rank or 3 leaderboard. Back pops the graph.
 */
@Composable
fun RacingDestination(navigator: NavigationController?, screen: Int) {
    when (screen) {
        0 -> RacingHistoryScreen(onBack = { navigator?.navigateUp() })
        else -> Unit
    }
}
