package io.garbebex.valtara.ui.home.community.games.v2

import liveroom.game.GameShortcut

internal class LoadGames(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        // One shortcut per game the feature flags enable, with the game's name and icon.
        val games = viewModel.gameListProvider.buildGameList().map { game ->
            GameShortcut(game, viewModel.gameProvider.getNameString(game.name), viewModel.gameProvider.getIconRes(game.name), android.R.color.transparent)
        }
        // State is read after the fetch, keeping updates made meanwhile.
        viewModel.stateFlow.emit(
            viewModel.getState().copy(gameShortcuts = games)
        )
    }
}
