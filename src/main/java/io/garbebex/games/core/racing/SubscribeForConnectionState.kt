/*
 * Passes each connection state from the event bus to a SocketStateCollector bound to the manager.
 */
package io.garbebex.games.core.racing

internal class SubscribeForConnectionState(
    private val manager: RacingSessionManagerImpl
) {
    suspend operator fun invoke() {
        manager.eventBus.stateFlow.collect(SocketStateCollector(manager))
    }
}
