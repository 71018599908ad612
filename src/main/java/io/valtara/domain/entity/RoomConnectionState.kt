package io.valtara.domain.entity

/**
 * Where the local user is in joining or leaving a room.
 */
enum class RoomConnectionState {
    IDLE,
    JOINING,
    JOINED,
    LEAVING,
    ERROR
}
