package io.valtara.domain.entity.room

/**
 * Whether a room is live now, as the backend names it (matched by constant name).
 */
enum class RoomState {
    ACTIVE,
    NOTACTIVE
}
