/*
 * Forwards every game event from the session manager to GameEventCollector, and suspends for as
 * long as the event flow runs.
 */
package io.garbebex.valtara.ui.game.join.pr

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl

internal class PrivateGameJoinViewModelSubscribeGameEvents(
    private val viewModel: PrivateGameJoinViewModel
) {
    suspend operator fun invoke() {
        (viewModel.gameController as GameSessionManagerImpl).events.collect(
            GameEventCollector(viewModel)
        )
    }
}
