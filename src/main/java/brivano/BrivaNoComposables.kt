package brivano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.NavigationController
import callbacks3.ResultCallbacks
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingScene
import io.garbebex.games.ui.racing.game.result.BrivaNoResultScene
import navigation.RacingNavigation
import org.koin.androidx.compose.koinViewModel
import util.EntityUtils

/**
 * The racing game's own screen, as the game dialog hosts it: the racing graph (RacingNavigation) on [navigator], the
 * game's pages first (BrivaNoScreenContent), its history and other sheets on their routes.
 */
object BrivaNoComposables {

    @Composable
    fun BrivaNoScreen(
        game: Game,
        gameExtra: GameExtra,
        viewModel: BrivaNoViewModel,
        navigator: NavigationController,
        resultCallbacks: ResultCallbacks,
    ) {
        NavHost(
            navigator.navController as NavHostController,
            startDestination = "BrivaNoScreen",
            builder = RacingNavigation(navigator, viewModel, resultCallbacks),
        )
    }
}

/**
 * The scene of the page the racing view model is on (the page follows the joined race's state): the betting scene
 * while the race takes bets (adding diamonds goes to the dialog's store), the result when it is finished (its history
 * link opens the graph's history route), and the in-game scene (EntityUtils.renderGame) while it runs and shows its
 * result. A car's info and a road's rank have no screen the graph reaches: their taps do nothing.
 */
@Composable
fun BrivaNoScreenContent(viewModel: BrivaNoViewModel, navigator: NavigationController?, resultCallbacks: ResultCallbacks) {
    val page by viewModel.pageState.collectAsStateWithLifecycle()
    when (page) {
        BrivaNoViewModel.GamePage.Betting -> BrivaNoBettingScene(
            onInfoClicked = {},
            onRoadClicked = {},
            onAddDiamonds = resultCallbacks::onResultBottomSheetClose,
        )
        BrivaNoViewModel.GamePage.InGame -> EntityUtils.renderGame(Modifier, koinViewModel())
        BrivaNoViewModel.GamePage.Result -> BrivaNoResultScene(onHistoryClick = { navigator?.navController?.navigate("HistoryScreen") })
        else -> Unit
    }
}
