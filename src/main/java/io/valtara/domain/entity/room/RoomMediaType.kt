package io.valtara.domain.entity.room

/**
 * The kind of session a room or call carries. Declaration order matters: callers match on
 * ordinal (2 opens the private call screen, 4 the paid DM screen).
 */
enum class RoomMediaType {
    Audio,
    Video,
    SelveRen,
    Unknown,
    Chat
}
