/*
 * Sets the live page to Ended, then takes the room from the join config or, when only a room id is
 * known, fetches its details and posts the outcome.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.RoomLivePageMode

internal suspend fun CylaRaViewModel.onBraroDexBody() {
    livePageMode.setValue(RoomLivePageMode.Ended)
    val rid = joinConfig?.resolveRoomId()
    var rs = joinConfig?.room
    // Fetch the room when the join config doesn't carry it
    if (rid != null && (joinConfig == null || rs == null)) {
        rs = (analyticsTracker as AudioRoomsRepositoryImpl).getRoomDetails(rid).getOrNull()
    }
    // A missing room, including a failed fetch that getOrNull turns into null, clears roomStatus;
    // a found room goes to inactivityEvent.
    if (rs == null) {
        roomStatus.postValue(null)
    } else {
        inactivityEvent.postValue(rs)
    }
}
