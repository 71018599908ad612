package io.garbebex.games.core.racing

import socket.GameSocketClient

/**
 * Forwards every event from the game socket to a session collector. The cast throws if the client
 * is not a GameSocketClient.
 */
internal class CollectSessionEvents(
    private val manager: RacingSessionManagerImpl
) {
    /**
     * Suspends until the event flow ends or the calling job is cancelled.
     */
    suspend operator fun invoke() {
        (manager.socket.client as GameSocketClient).events.collect(RacingSessionEventCollector(manager))
    }
}
