/*
 * Launches the session-state subscription in viewModelScope and returns at once, so cancelling the
 * caller does not stop it.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun joinSession(viewModel: VideoRoomViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.subscribeForSessionState()
    }
}
