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
                // An event whose session was never filled carries nothing to apply.
                val session = event.session ?: return
                val attributes = manager.gameCache.map(session)
                // Compared before updateSession, so a new session ID, or no current session,
                // clears bets and emits a reset first; an event without a session ID does not.
                if (attributes.sessionId != null && manager.session?.sessionId != attributes.sessionId) {
                    manager.bets.clear()
                    manager.events.emit(SessionReset)
                }
                manager.updateSession(attributes)
                session.timeLeft?.let { count ->
                    manager.timeLeftJob?.cancel()
                    manager.timeLeftJob = manager.launch {
                        ScheduleTimeLeftTask(count, manager).invoke()
                    }
                }
            }
        }
    }
}
