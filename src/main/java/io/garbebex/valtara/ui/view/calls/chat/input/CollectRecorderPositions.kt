/*
 * Feeds each recorder duration value into onRecorderPosition until the collecting coroutine is
 * cancelled.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChatInputViewModel.collectRecorderPositions() {
    recorder.durationFlow.collectLatest {
        onRecorderPosition(it)
    }
}
