package io.garbebex.valtara.domain.entity

import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * Describes one send of gift to the participants in to. Source has no default and must always be
 * given.
 */
data class RoomGiftRequest (
    val gift: RoomAsset,
    val to: List<ChatParticipant>,
    val amount: Int,
    val mode: GiftMode,
    val isQuickGift: Boolean = false,
    val source: String
)
