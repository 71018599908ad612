/*
 * Enables the camera, starts the room, then launches pending-invite sending in viewModelScope
 * without awaiting it.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun join(viewModel: VideoRoomViewModel) {
    viewModel.roomServiceOrDefault().setCameraEnabled(true)
    viewModel.startRoom()
    viewModel.viewModelScope.launch {
        viewModel.sendPendingInvites()
    }
}
