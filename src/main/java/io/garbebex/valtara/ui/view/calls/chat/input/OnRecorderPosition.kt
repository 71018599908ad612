/*
 * Stores positive recorder positions as recorderDuration; zero or negative values leave the shown
 * duration unchanged.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import kotlinx.coroutines.flow.update

internal fun ChatInputViewModel.onRecorderPosition(position: Long) {
    if (position > 0) {
        uiState.update { it.copy (recorderDuration = position) }
    }
}
