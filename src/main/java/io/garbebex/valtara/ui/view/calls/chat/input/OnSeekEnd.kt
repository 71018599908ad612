package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.onSeekEnd() {
    val state = appContext.label
    // Pauses after every drag, even if the track was playing before it began.
    if (state == pendingFilePath) {
        appContext.pause()
    }
}
