/*
 * Emits the state with isRefreshing set before calling reloadRooms, so the flag is visible while
 * rooms reload.
 */
package io.garbebex.valtara.ui.home.community.games.v2

internal class OnRefresh(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        val refreshed = viewModel.getState().copy(
            isRefreshing = true,
        )
        viewModel.stateFlow.emit(refreshed)
        viewModel.reloadRooms()
    }
}
