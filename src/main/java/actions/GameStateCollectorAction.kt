package actions

import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import io.valtara.domain.entity.room.game.GameSessionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each game session state to the game room's view model ([kind] 2: the session state stream).
 */
class GameStateCollectorAction(
    private val viewModel: GameRoomViewModel,
    private val kind: Int
) : FlowCollector<GameSessionState> {

    override suspend fun emit(value: GameSessionState) {
        viewModel.onGameStateChanged(value)
    }
}
