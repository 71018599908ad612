package rooms

import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService

/**
 * The profile repository RoomsBindingImpl tells of a changed profile beside the rooms one: the video rooms
 * server updates the signed-in member's profile in the room they are in (the video rooms service's call).
 */
class VideoRoomsMemberProfiles(private val service: VideoRoomsNetworkService) : ProfileRepository {
    override suspend fun updateMemberProfile(name: String, memberId: String?) {
        service.updateMyMemberProfile(name, memberId)
    }
}
