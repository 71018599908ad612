package io.garbebex.valtara.domain.entity.room_asset

/**
 * The screen a gift was sent from.
 */
enum class GiftSource {
    LiveRoom,
    CylaRa,
    SelveRen,
    Chat,
    Feed,
}
