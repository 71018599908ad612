package gameclient

import gamecenter.GameCenterClient
import gameview.GameHostView
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra

/**
 * A game client for one game (the dependency graph builds it from the game and its extra): the game center keeps it
 * while GarbebexGameDialog shows [view], the host view of the game's content.
 */
class GameClientImpl(val game: Game, val gameExtra: GameExtra) : GameCenterClient {
    var view: GameHostView? = null
}
