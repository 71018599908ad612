package io.valtara.domain.entity.room

/**
 * Who may enter a room; any privacy the app doesn't know is Other.
 */
enum class RoomPrivacy {
    Public,
    Private,
    Other
}
