/*
 * Without a current room nothing happens; otherwise the page is marked Ended, the ended session is
 * reported, and the room is left.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.RoomLivePageMode

/** Block to finish a live room session */
private suspend fun finishLiveSession(viewModel: VideoRoomViewModel) {
    viewModel.currentRoom()?.let {
        viewModel.pageModeLiveData.k(RoomLivePageMode.Ended)
        viewModel.sessionEndedLiveData.i(Pair(it, viewModel.myParticipant))
        viewModel.leaveRoom()
    }
}
