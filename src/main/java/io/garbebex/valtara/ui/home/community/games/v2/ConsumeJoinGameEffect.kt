/*
 * Replaces the join-game effect in the feed state with the value from effect.markConsumed(), then
 * emits that updated state.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import app.games.lobby.BalanceStatus

internal class ConsumeJoinGameEffect(
    private val viewModel: GamesFeedViewModel,
    val effect: BalanceStatus,
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.emit(
            viewModel.getState().copy(
                joinGameEffect = effect.markConsumed(),
            )
        )
    }
}
