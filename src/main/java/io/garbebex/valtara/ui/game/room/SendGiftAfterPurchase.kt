/*
 * Hands the gift request to the repository and suspends until that call returns.
 */
package io.garbebex.valtara.ui.game.room

import billing.purchase.PurchaseDetails
import io.garbebex.valtara.domain.entity.RoomGiftRequest

suspend fun GameRoomViewModel.sendGiftAfterPurchase(
    purchase: PurchaseDetails,
    request: RoomGiftRequest
) {
    gameRepository.sendGift(request)
}
