package io.profile.domain.entity.rooms

/** Whether a profile's room is live now. */
enum class ProfileRoomStatus { ACTIVE, NOT_ACTIVE }
