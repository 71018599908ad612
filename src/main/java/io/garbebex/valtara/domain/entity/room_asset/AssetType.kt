package io.garbebex.valtara.domain.entity.room_asset

/**
 * Kinds of room store items. The names match the server's type strings in upper case.
 */
enum class AssetType {
    GIFT,
    ENTRANCE,
    AVATAR,
    THEME,
    CHAT_BUBBLE,
    RIBBON,
    GAME,
    TAG,
    CO_HOST_BUMBLE_BEAM_CUSTOM,
    ;

    /** Holds the store's helpers named on the type, such as assetTypeName. */
    companion object
}
