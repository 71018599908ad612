package io.garbebex.valtara.ui.home.community.games.v2

internal class LoadGames(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        val games = viewModel.gameRepository.gameShortcuts()
        // State is read after the fetch, keeping updates made meanwhile.
        viewModel.stateFlow.emit(
            GamesFeedContract.State.configureState(viewModel.getState(), games, viewModel)
        )
    }
}
