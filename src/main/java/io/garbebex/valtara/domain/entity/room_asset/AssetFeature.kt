package io.garbebex.valtara.domain.entity.room_asset

/**
 * Privileges that an owned room asset grants its holder.
 */
enum class AssetFeature {
    CANT_BE_BANNED_FROM_ROOM,
    CANT_BE_KICKED_OUT_FROM_ROOM,
    CANT_BE_KICKED_OUT_FROM_SEAT,
    CANT_BE_MUTED,
    TAKE_LOCKED_SEAT,
    TAKE_SEAT_WITHOUT_APPROVAL,
}
