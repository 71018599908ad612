package io.garbebex.valtara.ui.game

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.nav.NavigationController
import brivano.BrivaNoComposables
import callbacks3.ResultCallbacks
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The game dialog's content: the racing game's screen (BrivaNoScreen) for [game] with [gameExtra], its view model
 * built by Koin from both (it joins the game's race), reporting its results to [resultCallbacks].
 */
@Composable
fun GameContent(game: Game, gameExtra: GameExtra, resultCallbacks: ResultCallbacks) {
    val viewModel: BrivaNoViewModel = koinViewModel { parametersOf(game, gameExtra) }
    BrivaNoComposables.BrivaNoScreen(game, gameExtra, viewModel, NavigationController(rememberNavController()), resultCallbacks)
}
