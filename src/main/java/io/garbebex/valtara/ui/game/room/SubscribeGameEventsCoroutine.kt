/*
 * Collects the game session's event flow into a GameEventCollector bound to the view model. The
 * call suspends until the flow completes or the coroutine is cancelled.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.CoroutineScope

class SubscribeGameEventsCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException unless gameUseCase is a GameSessionManagerImpl.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((viewModel.gameUseCase) as GameSessionManagerImpl).events.let { events ->
            val collector = GameEventCollector(viewModel)
            // Each event is passed to the collector in the order the flow emits it.
            events.collect(collector)
        }
    }
}
