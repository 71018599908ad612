package io.garbebex.valtara.ui.game.room

import kotlinx.coroutines.CoroutineScope

class SubscribeRoomEventsCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.gameRepository.observeRoomEvents()
        val collector = GameRoomEventCollector(viewModel)
        // Suspends for as long as the flow emits; cancelling the scope ends it.
        events.collect(collector)
    }
}
