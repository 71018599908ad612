/*
 * Feeds the repository's whole observed state flow, unfiltered, into a GameStateCollector created
 * with 0, suspending until collection ends.
 */
package io.garbebex.valtara.ui.game.room

import collectors.GameStateCollector
import kotlinx.coroutines.CoroutineScope

class SubscribeRoomStateCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.gameRepository.observeState()
        GameStateCollector(viewModel, 0).let {
            events.collect(it)
        }
    }
}
