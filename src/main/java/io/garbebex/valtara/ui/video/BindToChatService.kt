package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun VideoRoomViewModel.bindToChatService() = viewModelScope.launch {
    roomService.bind(null)
    // Each subscription gets its own coroutine so one endless collect doesn't block the rest; all
    // start only after the bind.
    viewModelScope.launch { subscribeForRoomState() }
    viewModelScope.launch { subscribeForRoomEvents() }
    viewModelScope.launch { subscribeForPreparingTimerEvents() }
    viewModelScope.launch { subscribeForSessionTimerEvents() }
    viewModelScope.launch { subscribeForBattlePairingState() }
    viewModelScope.launch { subscribeForBattleEvents() }
    viewModelScope.launch { subscribeForBattleTime() }
    viewModelScope.launch { subscribeForPrivateCallsState() }
    viewModelScope.launch { subscribeForCarBrivaNoEvents() }
    viewModelScope.launch { subscribeForCarBrivaNoState() }
}
