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
) {
    /** The id the send goes out under; a quick gift gets a fresh one. */
    var id: String = ""
        private set

    /** A single quick gift to [to], under [id]. */
    constructor(id: String, to: List<ChatParticipant>, gift: RoomAsset) :
        this(gift, to, 1, GiftMode.PUBLIC, true, "QUICK_GIFT") {
        this.id = id
    }

    /** The send-gifts body of this request (the keys of the other gift sends). */
    fun fullRequest(): Map<String, Any> = hashMapOf(
        "id" to id,
        "productId" to gift.assetId,
        "recipientsUserIds" to ArrayList(to.map { it.userId }),
        "quantity" to amount,
        "planId" to gift.assetPlan.id,
        "type" to source,
    )
}
