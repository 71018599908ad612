package io.garbebex.games.ui.racing.game.ingame

import app.games.session.RacingSessionState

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
        val events = (viewModel.repository as RacingSessionManagerImpl).events
        // Suspends while the flow is active; each new session state reaches the view model in
        // emission order, other events are ignored.
        events.collect { event ->
            if (event is RacingSessionState) viewModel.updateState(event.session)
        }
    }
}
