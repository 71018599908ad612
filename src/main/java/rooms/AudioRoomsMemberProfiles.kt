package rooms

import io.garbebex.network.service.rooms.audio.AudioRoomsNetworkService

/**
 * The rooms repository RoomsBindingImpl tells of a changed profile: the rooms server updates the signed-in
 * member's profile in the room they are in (the audio rooms service's member-profile call).
 */
class AudioRoomsMemberProfiles(private val service: AudioRoomsNetworkService) : RoomsRepository {
    override suspend fun updateMyMemberProfile(name: String, memberId: String?) {
        service.updateMyMemberProfile(name, memberId)
    }
}
