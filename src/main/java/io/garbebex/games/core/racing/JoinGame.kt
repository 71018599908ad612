/*
 * Joins a racing game: starts the event bus, watches connection state, connects and joins under
 * the manager's mutex, then syncs the balance and starts the balance and session-event collectors.
 */
package io.garbebex.games.core.racing

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.games.domain.entity.Game
import kotlinx.coroutines.sync.withLock
import app.games.session.SessionEndedState

internal class JoinGame(
    private val manager: RacingSessionManagerImpl,
    private val game: Game
) {
    suspend operator fun invoke() {
        manager.eventBus.start(manager.scope)

        manager.launch {
            SubscribeForConnectionState(manager).invoke()
        }
        // Connecting and joining share the mutex; a failed join emits SessionEndedState instead of
        // applying a session.
        manager.mutex.withLock {
            manager.socket.connect(manager.scope)
            val either = manager.joinRacing.execute(game.gameName.name)
            if (either.isSuccess) {
                manager.applySession(either.getOrThrow())
            }
            if (either.exceptionOrNull() != null) {
                manager.events.emit(SessionEndedState())
            }
        }
        (manager.balanceProvider as DiamondBalanceProviderImpl).syncBalance()
        manager.launch {
            SubscribeForBalance(manager).invoke()
        }
        // Cancelling first leaves only the newest session-event collector stored in balanceJob.
        manager.balanceJob?.cancel()
        manager.balanceJob = manager.launch {
            CollectSessionEvents(manager).invoke()
        }
    }
}
