/*
 * Binds liveComponent, hands the first fetched list to onWaitListLoaded, then starts room-event
 * collection.
 */
package io.garbebex.valtara.ui.video.waitlist.admin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun LiveWaitListViewModel.initWaitList() {
    liveComponent.bind(null)
    LiveWaitListViewModel.onWaitListLoaded(this, resolveRoomService().fetchGiftList())
    // Collection suspends indefinitely, so it runs in its own viewModelScope coroutine; awaiting
    // it here would keep initWaitList from returning.
    viewModelScope.launch { subscribeForRoomEvents() }
}
