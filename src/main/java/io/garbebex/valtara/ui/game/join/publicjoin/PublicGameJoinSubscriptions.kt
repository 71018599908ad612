/*
 * Starts room and game event collectors in viewModelScope, so each call returns at once and
 * collection stops when the view model is cleared.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.launch

internal suspend fun PublicGameJoinViewModel.subscribeForRoomEvents() {
    viewModelScope.launch {
        sessionService.subscribeEvents().collect {
            // Room events are only collected here, not handled
        }
    }
}

internal suspend fun PublicGameJoinViewModel.subscribeGameEvents() {
    viewModelScope.launch {
        (gameService as GameSessionManagerImpl)
            .sessionEvents.collect(GameEventCollector(this@subscribeGameEvents))
    }
}
