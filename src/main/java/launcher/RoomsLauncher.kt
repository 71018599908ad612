package launcher

import io.profile.api.domain.entity.room.ProfileRoomMediaType

/**
 * A resumed screen that can open a room by id in the player for its media type (the profile's
 * rooms list does it); the create-room dialog hands it the room it just created or saved.
 */
interface RoomsLauncher {
    fun launchRoom(roomId: String, type: ProfileRoomMediaType)
}
