/*
 * Seeks only while appContext's label equals the pending recording's path; otherwise does nothing.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.onSeek(position: Float) {
    if (appContext.label == pendingFilePath) {
        appContext.seekTo(position)
    }
}
