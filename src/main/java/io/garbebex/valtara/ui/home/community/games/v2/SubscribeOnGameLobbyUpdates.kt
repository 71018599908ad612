/*
 * Feeds lobby manager events to a GamesFeedCollector tagged 0, suspending the caller while the
 * event flow is collected.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import app.games.lobby.GamesFeedCollector

internal class SubscribeOnGameLobbyUpdates(
    private val viewModel: GamesFeedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.lobbyGameManager.event.collect(
            GamesFeedCollector(
                viewModel,
                0,
            )
        )
    }
}
