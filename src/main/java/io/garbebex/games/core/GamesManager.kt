package io.garbebex.games.core

import app.games.GameListProvider
import io.garbebex.valtara.domain.entity.game.Game
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The games a room offers. loadGames() builds the list from the feature switches; joining a room
 * builds it again, as the switches may have changed meanwhile.
 */
class GamesManager(private val gameListProvider: GameListProvider) {

    private val gamesState = MutableStateFlow<List<Game>>(emptyList())
    val games: StateFlow<List<Game>> get() = gamesState

    fun loadGames() {
        gamesState.value = gameListProvider.buildGameList()
    }

    fun onJoined() {
        loadGames()
    }
}
