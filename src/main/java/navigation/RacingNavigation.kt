package navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.NavigationController
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.ui.racing.RacingDestination

class RacingNavigation(
    private val navigator: NavigationController?,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graph: NavGraphBuilder) {
        // Each route string must match the pattern used when navigating.
        graph.composable("BrivaNoScreen") {
            BrivaNoScreenContent()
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
