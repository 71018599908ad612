package io.valtara.domain.entity.room

/**
 * A room's state as the backend names it (matched by constant name).
 */
enum class RoomStatus {
    Active,
    NotActive,
    PausedOwnerOnCall
}
