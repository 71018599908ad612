package io.garbebex.valtara.ui.home.community.games.v2

import app.games.lobby.GamesFeedCollector

internal class SubscribeOnSolriNoStates(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until solriNoStates completes; later steps in the same coroutine wait.
        viewModel.feedProvider.getState().collect(
            GamesFeedCollector(
                viewModel,
                1,
            )
        )
    }
}
