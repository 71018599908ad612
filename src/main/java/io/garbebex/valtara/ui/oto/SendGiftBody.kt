/*
 * Tracks the send, reads the balance on I_2.a, then either launches the send in viewModelScope or,
 * on a short balance, raises a toast or starts a diamond purchase. A free gift or an unknown
 * balance always goes on to sending.
 */
package io.garbebex.valtara.ui.oto

import DC.I_2
import app.functions.ActionLambda
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.utils.AppUtils

suspend fun SelveRenViewModel.sendGiftBody(
        request: RoomGiftRequest, 
        assumePended: Boolean, 
        host: FragmentActivity, 
    ) {
        
        val to = request.to.joinToString { it.userId }
        val giftName = request.gift.effect.title
        val giftId = request.gift.effect.id
        val assetCost = AppUtils.formatDecimal(request.gift.assetPlan.costInInr)
        giftManager.trackSendGift(to, giftName, giftId, assetCost, "CALL_PAGE")
        val balance = withContext(I_2.a) {
            fetchSendGiftBalance()
        }
        // An unknown balance does not block sending
        balance?.let {
            val totalCost = request.gift.assetPlan.costInInr.times(request.amount)
            val enough = request.gift.acquireMode == AssetAcquireMode.Free ||
                it >= request.to.size * totalCost
            if (!enough) {
                // With assumePended and a request still pending from an earlier cancelled
                // purchase, no new purchase opens; toastEvents gets true instead.
                when (assumePended && pendingGiftRequest != null) {
                    true -> {
                        toastEvents.k(true)
                    }
                    false -> {
                        // If no closest plan is found, nothing more happens here, yet the send is
                        // still skipped.
                        findClosestDiamondPlan(it, request)
                            .getOrNull()
                            ?.let { plan ->
                                val onCancelled = SelveRenSendGiftHandler(this, request)
                                val onSucceeded = SelveRenPurchaseCancelHandler(this, request)
                                val onRequestProcessed = ActionLambda(19, this, request)
                                startPurchase(host, plan, true, onCancelled, onSucceeded, onRequestProcessed)
                            }
                    }
                }
                // Every short-balance path ends here, so no send is launched whether or not a
                // purchase started.
                return
            }
        }
        // The send runs in its own coroutine, so this function returns without awaiting the
        // result.
        viewModelScope.launch {
            sendBody(request)
        }
    }
