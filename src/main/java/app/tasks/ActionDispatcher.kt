package app.tasks

import app.games.lobby.EmptyState
import app.games.lobby.GamesFeedState
import app.games.lobby.LobbyContent
import game.lobby.GamesSuccess
import game.lobby.LobbyEvent

/**
 * The games feed's lobby reducer: GamesFeedCollector (kind 0) builds it with [kind] 29 for each lobby event and
 * emits what it makes of the current feed state. The lobby's games become its content (none: the empty
 * placeholder); the collapsed grid shows at most four of them (the "minimum of 4" LobbyContent's and
 * LobbyGridContent's comments give; the grid shows minDisplayGamesCount items, so it never exceeds the games).
 * GUESS: the body is lost; put together from the lobby state classes. Other events leave the state as it is.
 */
class ActionDispatcher(private val event: LobbyEvent, private val kind: Int) {

    operator fun invoke(state: GamesFeedState): GamesFeedState = when (event) {
        is GamesSuccess -> state.copy(
            lobbyState = if (event.games.isEmpty()) EmptyState.INSTANCE
            else LobbyContent(event.games, minOf(event.games.size, 4))
        )
        else -> state
    }
}
