/*
 * Keeps only the RoomAction items from the repository's observed state, dropping every other type,
 * and passes them to a GameRoomEventCollector. The call suspends while the flow runs.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.event.RoomAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

class SubscribeRoomEventsCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.gameRepository.observeState().filterIsInstance<RoomAction>()
        val collector = GameRoomEventCollector(viewModel)
        events.collect(collector)
    }
}
