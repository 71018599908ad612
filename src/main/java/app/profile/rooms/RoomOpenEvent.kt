/*
 * Event asking for the room with this id to be opened.
 */
package app.profile.rooms

import io.profile.api.domain.entity.room.ProfileRoomMediaType

class RoomOpenEvent(
    val roomId: String,
    val mediaType: ProfileRoomMediaType?
) : ProfileRoomEvent()
