/*
 * Feeds the repository's seat flow into a GameStateCollector created with 1, unlike the room-state
 * subscription, which passes 0.
 */
package io.garbebex.valtara.ui.game.room

import collectors.GameStateCollector
import kotlinx.coroutines.CoroutineScope

class SubscribeSessionStateCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.gameRepository.observeSeats()
        GameStateCollector(viewModel, 1).let {
            events.collect(it)
        }
    }
}
