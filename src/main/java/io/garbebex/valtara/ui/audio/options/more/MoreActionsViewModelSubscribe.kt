package io.garbebex.valtara.ui.audio.options.more

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession

internal suspend fun MoreActionsViewModel.subscribeForRoomEvents() {
    // Returns at once; collection lasts until the ViewModel is cleared and re-checks management
    // rights on every state.
    viewModelScope.launch {
        // Falls back to a no-op session when no room service is bound
        val vm = roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
        vm.observeState().collect {
            MoreActionsViewModel.updateManageRoomState(this@subscribeForRoomEvents)
        }
    }
}
