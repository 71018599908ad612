package io.garbebex.valtara.ui.game.join.publicjoin

import kotlinx.coroutines.flow.FlowCollector

internal class GameEventCollector(
    private val viewModel: PublicGameJoinViewModel,
) : FlowCollector<GameSessionEvent> {
    override suspend fun emit(value: GameSessionEvent) {
        value.handleEvent()
    }

    /**
     * The event's content is ignored; any emission recalculates all states.
     */
    private suspend fun GameSessionEvent.handleEvent() {
        viewModel.recalculateStates()
    }
}
