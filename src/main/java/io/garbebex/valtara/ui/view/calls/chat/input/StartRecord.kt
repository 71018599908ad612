/*
 * Waits 300 ms, marks uiState as Recording, then stores the path returned by startRecording as
 * pendingFilePath.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import app.player.ui.RecordState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ChatInputViewModel.startRecord() {
    delay(300)
    uiState.update { it.copy(recordState = RecordState.Recording) }
    pendingFilePath = recorder.startRecording()
}
