package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun GameRoomViewModel.toggleMuteBlock(viewModel: GameRoomViewModel) {
    val isMuted = viewModel.currentParticipant().isMuted
    // A muted member gets the mic enabled, an unmuted one disabled.
    viewModel.gameRepository.setMicEnabled(!isMuted)
}

/** Toggles the current member's mic in the view model's scope (the bottom bar's mute button). */
fun GameRoomViewModel.toggleMute() {
    viewModelScope.launch { toggleMuteBlock(this@toggleMute) }
}
