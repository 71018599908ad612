/*
 * Connects to the room service and routes the connection result to
 * doOnRoomServiceConnectionResult. It then starts two coroutines in viewModelScope that subscribe
 * to room state and room events.
 */
package io.garbebex.valtara.ui.audio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun CylaRaViewModel.bindToChatServiceAction() {
    roomServiceProvider.connect(action = {
        doOnRoomServiceConnectionResult(it)
    })
    // Each subscription runs in its own coroutine, so the events subscription still starts if the
    // state subscription suspends for a long time.
    viewModelScope.launch {
        subscribeForRoomStateBlock()
    }
    viewModelScope.launch {
        subscribeForRoomEventsBlock()
    }
}
