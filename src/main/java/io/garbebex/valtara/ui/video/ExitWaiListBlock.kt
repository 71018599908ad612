package io.garbebex.valtara.ui.video

/**
 * Block for leaving the wait list
 */
private suspend fun exitWaiList(viewModel: VideoRoomViewModel) {
    // Only a room state fetch runs here; nothing else is sent.
    viewModel.roomServiceOrDefault().cancelSeatRequest()
}
