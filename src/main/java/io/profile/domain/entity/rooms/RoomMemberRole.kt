package io.profile.domain.entity.rooms

/** The profile owner's role in one of the rooms on the profile, from the server's room role. */
enum class RoomMemberRole { MODERATOR, ADMIN, OWNER }
