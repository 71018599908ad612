package collectors

import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the game room's room streams to its view model: [kind] 0 is the room's state (each change
 * refreshes what the view model derives from the room), 1 is the seat list.
 */
class GameStateCollector(
    private val viewModel: GameRoomViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.onRoomUpdated()
            else -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.seatUpdates.value = value as List<RoomSeat>
            }
        }
    }
}
