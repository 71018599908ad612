/*
 * When online, has the feed provider load rooms into a new empty list, passing whether its cache
 * expired.
 */
package io.garbebex.valtara.ui.home.community.games.v2

internal class ReloadRooms(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        // Rooms are only reloaded while the device is online.
        if (viewModel.networkMonitor.isConnected()) {
            viewModel.feedProvider.load(
                ArrayList(),
                viewModel.feedProvider.isCacheExpired(),
            )
            // Re-emits the unchanged state after load returns.
            viewModel.stateFlow.emit(viewModel.getState())
        }
    }
}
