package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Each subscription launches its own collector in viewModelScope (see bindToChatService and join).

fun GameRoomViewModel.subscribeForRoomState() {
    viewModelScope.launch(block = SubscribeRoomStateCoroutine(this))
}

fun GameRoomViewModel.subscribeForRoomEvents() {
    viewModelScope.launch(block = SubscribeRoomEventsCoroutine(this))
}

fun GameRoomViewModel.subscribeGameEvents() {
    viewModelScope.launch(block = SubscribeGameEventsCoroutine(this))
}

fun GameRoomViewModel.subscribeGameState() {
    viewModelScope.launch(block = SubscribeGameStateCoroutine(this))
}

fun GameRoomViewModel.subscribeForSessionState() {
    viewModelScope.launch(block = SubscribeSessionStateCoroutine(this))
}
