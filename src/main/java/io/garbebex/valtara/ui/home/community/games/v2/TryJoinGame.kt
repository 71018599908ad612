/*
 * Builds a lobby game's join effect, publishes it in the feed state, then sets joinGuard back to
 * true.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

internal class TryJoinGame(
    private val viewModel: GamesFeedViewModel,
    private val game: LobbyGame,
) {
    suspend operator fun invoke() {
        try {
            // If this throws, nothing is emitted and the exception propagates after the guard
            // reset.
            val effect = viewModel.buildJoinGameEffect(game)
            viewModel.stateFlow.emit(
                viewModel.getState().copy(
                    joinGameEffect = effect,
                )
            )
        } finally {
            // Allow the next join attempt whether or not this one succeeded.
            viewModel.joinGuard.set(true)
        }
    }
}
