/*
 * Clears the pending request first, so a failed send also leaves none, then sends and, only on
 * success, passes the gift to giftSentEvents.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.domain.entity.RoomGiftRequest

suspend fun SelveRenViewModel.sendBody(request: RoomGiftRequest) {
        pendingGiftRequest = null
        val response = callSession.sendGift(request)
        response.onSuccess {
            giftSentEvents.k(request.gift)
        }
    }
