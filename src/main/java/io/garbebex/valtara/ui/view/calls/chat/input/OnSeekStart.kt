package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.onSeekStart(position: Float) {
    if (appContext.label == pendingFilePath) {
        // Playback starts before seeking, and onSeekEnd pauses it when the drag ends.
        appContext.play()
        appContext.seekTo(position)
    }
}
