/*
 * Repeats the racing join for the game without connecting or locking, applying the returned
 * session on success and emitting SessionEndedState on failure.
 */
package io.garbebex.games.core.racing

import io.garbebex.games.domain.entity.Game
import app.games.session.SessionEndedState

internal class RejoinGameIfReconnected(
    private val manager: RacingSessionManagerImpl,
    private val game: Game
) {
    suspend operator fun invoke() {
        val either = manager.joinRacing.execute(game.gameName.name)
        if (either.isSuccess) {
            manager.applySession(either.getOrThrow())
        }
        if (either.exceptionOrNull() != null) {
            manager.events.emit(SessionEndedState())
        }
    }
}
