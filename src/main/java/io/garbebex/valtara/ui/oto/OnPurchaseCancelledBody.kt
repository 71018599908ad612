/*
 * Keeps the cancelled request as pending, which sendGiftBody checks when assumePended is set, and
 * passes false to purchaseEvents.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.domain.entity.RoomGiftRequest

suspend fun SelveRenViewModel.onPurchaseCancelledBody(request: RoomGiftRequest) {
        pendingGiftRequest = request
        purchaseEvents.k(false)
    }
