/*
 * Holds one racing game screen's state as a ScreenSpec: the session, the balance, the current and
 * pending bet amounts, and the selected car bets.
 */
package app.dispatch2

import io.garbebex.games.domain.entity.GameRacingSession

data class RacingSessionState(
    val session: GameRacingSession,
    val balance: Int,
    val betAmount: Int,
    val pendingBetAmount: Int,
    val selectedCarBets: ArrayList<String>,
) : ScreenSpec() {
    override fun toString(): String =
        "Session(session=$session, balance=$balance, betAmount=$betAmount, pendingBetAmount=$pendingBetAmount" +
            ", selectedCarBets=$selectedCarBets)"
}
