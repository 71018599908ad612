/*
 * UI action carrying the LobbyGame the user chose to join; equality and hash code depend on the
 * game alone, and toString prints it under the name JoinGame.
 */
package app.games.lobby

import mvi.UiAction
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

class JoinGameEffect(
    val game: LobbyGame
) : UiAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinGameEffect) return false
        if (game != other.game) return false
        return true
    }

    override fun hashCode(): Int {
        return game.hashCode()
    }

    override fun toString(): String {
        return "JoinGame(game=$game)"
    }
}
