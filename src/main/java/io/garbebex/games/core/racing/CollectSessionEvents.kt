package io.garbebex.games.core.racing

import app.connection.AckDispatcher
import io.garbebex.network.socket.games.signals.GameSocketEvent
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Forwards every event from the game socket to a session collector. The cast throws if the client
 * is not an AckDispatcher.
 */
internal class CollectSessionEvents(
    private val manager: RacingSessionManagerImpl
) {
    /**
     * Suspends until the event flow ends or the calling job is cancelled.
     */
    suspend operator fun invoke() {
        (manager.socket.authService as AckDispatcher).messages.filterIsInstance<GameSocketEvent>().collect(RacingSessionEventCollector(manager))
    }
}
