package io.garbebex.games.ui.racing.game.ingame

import io.garbebex.games.core.racing.RacingSessionManagerImpl

/**
 * Nested coroutine that collects game events from the session manager's flow.
 *
 * The flow is reached via `repository as RacingSessionManagerImpl`.
 */
internal class BrivaNoInViewModelSubscribeCoroutine(private val viewModel: BrivaNoInViewModel) {
    /**
     * Collects all emissions from the session flow and hands them to the view model.
     */
    suspend fun run() {
        // The cast throws ClassCastException if repository is any other type.
        val session = (viewModel.repository as RacingSessionManagerImpl).session
        // Suspends while the flow is active; states reach reducer in emission order.
        session.collect { state ->
            reducer(viewModel, state)
        }
    }
}
