/*
 * Lists the kinds of API error, each paired with an upper-case string.
 */
package io.garbebex.network.response

/**
 * errorMessage holds the string form, for example ROOM_LOCKED for RoomLocked.
 */
enum class CylaRaApiErrorTypes(val errorMessage: String) {
    IncompititableRoom("INCOMPITITABLE_ROOM"),
    ForceUpdate("FORCE_UPDATE"),
    GlobalBan("GLOBAL_BAN"),
    BannedFromRoom("BANNED_FROM_ROOM"),
    RoomLocked("ROOM_LOCKED"),
    UserAlreadySeated("USER_ALREADY_SEATED"),
    NotEnoughPermission("NOT_ENOUGH_PERMISSION"),
    UserIsNotInRoom("USER_IS_NOT_IN_ROOM"),
    RoomIsNotActive("ROOM_IS_NOT_ACTIVE"),
    Validation("VALIDATION"),
    NotSafeContent("NOT_SAFE_CONTENT"),
    LevelRestriction("LEVEL_RESTRICTION"),
    Basic("BASIC"),
}
