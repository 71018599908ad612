package io.profile.domain.entity.rooms

import io.profile.api.domain.entity.room.ProfileRoomMediaType

/**
 * A room listed on a profile, with the profile owner's role in it.
 */
data class ProfileRoom(
    val id: String,
    val hostId: String,
    val mediaType: ProfileRoomMediaType,
    val memberRole: RoomMemberRole,
    val members: Long,
    val name: String,
    val thumbnail: String,
    val status: ProfileRoomStatus,
)
