package io.valtara.domain.entity.room

/**
 * Whether a room's owner can be reached now.
 */
enum class RoomParticipantAvailability {
    Online,
    Offline,
}
