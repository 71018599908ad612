/*
 * Starts the wait-list view model: it binds the live component, seeds both counts and then
 * launches the two event subscriptions.
 */
package io.garbebex.valtara.ui.game.waitlist

import androidx.lifecycle.viewModelScope
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.launch

internal suspend fun GameWaitListViewModel.initialize() {
    liveComponent.bind(null)
    exitEvent.setValue((sessionManager as GameSessionManagerImpl).waitList.size)
    joinEvent.setValue(
        (liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession())
            .fetchGiftList()
            .size
    )
    // Each collect suspends while its flow runs, so separate launches let both subscriptions run
    // together instead of the second waiting on the first.
    viewModelScope.launch { subscribeForRoomEvents() }
    viewModelScope.launch { subscribeForGameSessionEvents() }
}
