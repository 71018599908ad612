/*
 * Feeds the feed provider's room flow to a GamesFeedCollector tagged 2, suspending the caller
 * until that flow completes.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import app.games.lobby.GamesFeedCollector

internal class SubscribeRoomProvider(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.feedProvider.getRooms().collect(
            GamesFeedCollector(
                viewModel,
                2,
            )
        )
    }
}
