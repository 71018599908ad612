package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.onSeekEnd() {
    val state = appContext.label
    // Resumes after every drag (the controller's pause() resumes), even if the track was paused before it began.
    if (state == pendingFilePath) {
        appContext.pause()
    }
}
