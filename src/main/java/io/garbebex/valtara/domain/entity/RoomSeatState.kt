package io.garbebex.valtara.domain.entity

/**
 * Whether a seat can be taken (Open) or is closed to members (Locked).
 */
enum class RoomSeatState {
    Open,
    Locked,
}
