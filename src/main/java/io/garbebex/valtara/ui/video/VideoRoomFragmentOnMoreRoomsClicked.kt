/*
 * Opens the more-rooms dialog with loaded feed options, and picking a room there joins it through
 * joinRoom.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.ui.video.more.MoreRoomsDialog

internal suspend fun VideoRoomFragment.showMoreRooms() {
    val viewModel = audioViewModel
    val feedOptions =
        viewModel.feedOptionsLoader.getFeedOptions(viewModel.feedSource, viewModel.joinConfig?.feedOptions) ?: return
    val dialog = MoreRoomsDialog(requireContext(), feedOptions)
    dialog.onRoomSelectedListener = { roomShort, config ->
        joinRoom(roomShort, config)
    }
    // Set to null when there is no current room.
    dialog.source = audioViewModel.currentRoom()?.id
    dialog.show()
}
