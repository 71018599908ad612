package brivano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.nav.NavigationController
import callbacks3.ResultCallbacks
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import io.garbebex.games.ui.racing.game.result.BrivaNoResultScene

/**
 * The racing game's own screen, as the game dialog hosts it: the scene of the page the racing view model is on (the
 * page follows the joined race's state). The betting and in-game scenes stand nowhere in the tree, so only the
 * result's page draws; the history that its link opens is in the racing graph (RacingNavigation), which no host builds.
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
        val page by viewModel.pageState.collectAsStateWithLifecycle()
        when (page) {
            BrivaNoViewModel.GamePage.Result -> BrivaNoResultScene(onHistoryClick = {})
            else -> Unit
        }
    }
}
