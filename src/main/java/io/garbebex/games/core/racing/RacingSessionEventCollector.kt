package io.garbebex.games.core.racing

import io.garbebex.network.socket.games.signals.GameSocketEvent
import kotlinx.coroutines.flow.FlowCollector
import session.SessionReset

internal class RacingSessionEventCollector(
    private val manager: RacingSessionManagerImpl
) : FlowCollector<GameSocketEvent> {

    override suspend fun emit(value: GameSocketEvent) {
        // Only session updates are handled; other events are ignored.
        when (val event = value) {
            is GameSocketEvent.GameRacingSessionUpdated -> {
                val attributes = manager.gameCache.mapSessionAttributes(event.session)
                // Compared before updateSession, so a new session ID, or no current session,
                // clears bets and emits a reset first.
                if (manager.session?.sessionId != attributes.sessionId) {
                    manager.bets.clear()
                    manager.events.emit(SessionReset)
                }
                manager.updateSession(attributes)
                event.session.timeLeft?.let { count ->
                    manager.timeLeftJob?.cancel()
                    manager.timeLeftJob = manager.launch {
                        ScheduleTimeLeftTask(count, manager).invoke()
                    }
                }
            }
        }
    }
}
