package io.garbebex.valtara.ui.game.join.publicjoin

import app.game.GameEvent
import app.game.GamePlayerTableChanged
import app.game.GameStartFailed
import app.game.GameWaitListChanged
import kotlinx.coroutines.flow.FlowCollector

internal class GameEventCollector(
    private val viewModel: PublicGameJoinViewModel,
) : FlowCollector<GameEvent> {

    /**
     * Uses setValue, so it must be collected on the main thread. Each handled event ends with
     * recalculateStates; any other emission only recalculates all states.
     */
    override suspend fun emit(value: GameEvent) {
        when (value) {
            is GameStartFailed -> {
                // The in-progress flag is cleared before the error is posted.
                viewModel.joinInProgress.setValue(false)
                viewModel.errorState.setValue(viewModel.toUiError(value.error))
                viewModel.recalculateStates()
            }
            is GamePlayerTableChanged -> {
                viewModel.navigationEvent.setValue(value.members)
                viewModel.recalculateStates()
            }
            is GameWaitListChanged -> {
                viewModel.recalculateStates()
            }
            else -> value.handleEvent()
        }
    }

    /**
     * The event's content is ignored; any emission recalculates all states.
     */
    private suspend fun GameEvent.handleEvent() {
        viewModel.recalculateStates()
    }
}
