package gamesfeed

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import mvi.UiAction

/** A tap on a lobby game of the games feed: the view model tries to join it. */
class TryJoinGame(val lobbyGame: LobbyGame) : UiAction()
