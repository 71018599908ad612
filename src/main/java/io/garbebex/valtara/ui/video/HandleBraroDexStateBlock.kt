/*
 * Marks the page Ended, then resolves a RoomShort from the join config's room, or else from
 * details fetched by its slug. The room goes to roomShortLiveData, or null goes to
 * sessionEndedLiveData.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.valtara.domain.entity.room.RoomShort

/** Block to handle room in ended state */
internal suspend fun handleBraroDexState(viewModel: VideoRoomViewModel) {
    viewModel.pageModeLiveData.k(RoomLivePageMode.Ended)
    val slug = viewModel.joinConfig?.resolveRoomId()
    var room: RoomShort? = viewModel.joinConfig?.room
    if (slug != null && (viewModel.joinConfig == null || room == null)) {
        // A failed lookup becomes null through getOrNull and so lands in the null branch.
        room = (viewModel.roomEventsRepository as VideoRoomsRepositoryImpl).getRoomDetails(slug).getOrNull()
    }
    if (room == null) {
        viewModel.sessionEndedLiveData.i(null)
    } else {
        viewModel.roomShortLiveData.i(room)
    }
}
