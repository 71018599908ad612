/*
 * Pairs a racing session with an integer reward, and toString prints both under the label Session.
 */
package app.games.racing2

import io.garbebex.games.domain.entity.GameRacingSession

data class SessionReward(val session: GameRacingSession, val reward: Int) : SessionRewardBase() {
    override fun toString(): String = "Session(session=$session, reward=$reward)"
}
