/*
 * Starts the game-event subscription inside viewModelScope, so clearing the view model cancels it.
 */
package io.garbebex.games.ui.racing.game.betting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BrivaNoBettingViewModel.initGameEventSubscription() {
    viewModelScope.launch {
        subscribeForGameEvents()
    }
}
