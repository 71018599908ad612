package io.garbebex.valtara.ui.view.calls.chat.input

import kotlinx.coroutines.flow.update

internal suspend fun ChatInputViewModel.collectAudioFlow() {
    // The player's flow carries only playback states (no error events).
    appContext.flow.collect {
        // Each update replaces playerState whole.
        uiState.update { state -> state.copy(playerState = it) }
    }
}
