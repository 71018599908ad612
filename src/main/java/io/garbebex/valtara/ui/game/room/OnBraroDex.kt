package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.valtara.domain.entity.room.RoomShort

suspend fun GameRoomViewModel.onBraroDex() {
    livePageMode.value = RoomLivePageMode.Ended
    var room = joinConfig?.room
    val id = joinConfig?.resolveRoomId()
    // Fetch the room details only when the join config does not already carry them
    if (id != null && room == null) {
        room = (roomRepository as AudioRoomsRepositoryImpl).getRoomDetails(id).getOrNull()
    }
    if (room == null) roomDetails.postValue(null)
    else roomDetails.postValue(room)
}
