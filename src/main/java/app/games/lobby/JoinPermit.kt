/*
 * Carries a LobbyGame and a consumed flag; markConsumed returns a flagged copy, leaving this one
 * unchanged.
 */
package app.games.lobby

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

data class JoinPermit(
    val game: LobbyGame,
    val consumed: Boolean
) : BalanceStatus() {

    override fun isConsumed(): Boolean = consumed

    override fun markConsumed(): BalanceStatus = copy(consumed = true)
}
