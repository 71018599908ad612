/*
 * Wraps a GameRacingSession as a State, and its string form shows only the session.
 */
package app.games.racing

import io.garbebex.games.domain.entity.GameRacingSession

data class RacingSessionState(
    val session: GameRacingSession,
) : State() {
    override fun toString(): String = "Session(session=$session)"
}
