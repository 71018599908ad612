/*
 * Stops appContext's component without loading any track afterwards, unlike
 * switchAudioRecordState.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal suspend fun ChatInputViewModel.finish() {
    appContext.component.stop()
}
