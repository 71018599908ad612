package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.onSeekStart(position: Float) {
    if (appContext.label == pendingFilePath) {
        // Playback halts while seeking (the controller's play() pauses), and onSeekEnd resumes it when the drag ends.
        appContext.play()
        appContext.seekTo(position)
    }
}
