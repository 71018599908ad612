/*
 * Handles game events for the join screen: only GameStartFailed changes state, and all other
 * events are ignored.
 */
package io.garbebex.valtara.ui.game.join.pr

import app.game.GameEvent
import app.game.GameStartFailed
import kotlinx.coroutines.flow.FlowCollector

internal class GameEventCollector(
    private val viewModel: PrivateGameJoinViewModel
) : FlowCollector<GameEvent> {
    override suspend fun emit(value: GameEvent) {
        when (value) {
            is GameStartFailed -> {
                // Resets the flag that StartGame leaves true after a successful start request.
                viewModel.roomStartingLiveData.value = false
                viewModel.errorLiveData.value = viewModel.emitError(value.error)
            }

            else -> {
                // Ignore
            }
        }
    }
}
