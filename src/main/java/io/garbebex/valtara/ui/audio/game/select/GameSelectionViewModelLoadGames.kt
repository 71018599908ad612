/*
 * Launches a coroutine in viewModelScope that builds the repository's game list and publishes each
 * game wrapped in a GameItem.
 */
package io.garbebex.valtara.ui.audio.game.select

import androidx.lifecycle.viewModelScope
import domain.factory.GameItem
import kotlinx.coroutines.launch

internal fun GameSelectionViewModel.loadGames() {
    viewModelScope.launch {
        val games = repository.buildGameList()
        this@loadGames.games.value = games.map(::GameItem)
    }
}
