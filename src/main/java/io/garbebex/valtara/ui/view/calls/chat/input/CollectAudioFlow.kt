package io.garbebex.valtara.ui.view.calls.chat.input

import kotlinx.coroutines.flow.update

internal suspend fun ChatInputViewModel.collectAudioFlow() {
    appContext.flow.collect {
        when (it) {
            is PlatformEvent.Error -> onError(it.cause)
            is StateUpdate -> {
                // Each update replaces playerState whole; errors go to onError and never touch it.
                uiState.update { state -> state.copy(playerState = it) }
            }
        }
    }
}
