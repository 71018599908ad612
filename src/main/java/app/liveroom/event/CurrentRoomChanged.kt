package app.liveroom.event

import io.garbebex.valtara.domain.entity.Room

/**
 * Room action: the session's current room changed; null when it no longer has one.
 */
class CurrentRoomChanged(
    val room: Room?
) : RoomAction()
