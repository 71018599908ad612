package io.garbebex.valtara.component.gift

import billing.purchase.PurchaseDetails
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import kotlinx.coroutines.launch

/** Sends the gift again once the purchase finishes, then clears the pending gift request. */
class PurchaseRetryCallback(
    private val manager: GiftManager,
    private val retryBlock: suspend (request: RoomGiftRequest)->Unit,
    private val request: RoomGiftRequest): (PurchaseDetails) -> Unit {
    override fun invoke(purchase: PurchaseDetails) {
        // Runs in manager's coroutine scope; invoke doesn't wait for the retry.
        manager.launch {
            retryBlock(request)
            // Runs only if retryBlock returns normally; a throwing retry leaves the request
            // pending.
            manager.giftRequest = null
        }
    }
}
