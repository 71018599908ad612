package clicks

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/** A click that hands [game] to [onClick]; [kind] is the callers' tag. */
class GameClick(private val kind: Int, private val onClick: (LobbyGame) -> Unit, private val game: LobbyGame) : () -> Unit {
    override fun invoke() {
        onClick(game)
    }
}
