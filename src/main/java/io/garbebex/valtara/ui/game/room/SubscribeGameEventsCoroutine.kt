package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.CoroutineScope

class SubscribeGameEventsCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException unless gameManager is a GameSessionManagerImpl.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((viewModel.gameManager) as GameSessionManagerImpl).sessionEvents.let { events ->
            val collector = GameEventCollector(viewModel)
            events.collect(collector)
        }
    }
}
