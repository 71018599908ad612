/*
 * Tracks a room gift, then checks the synced diamond balance before sending it. For non-free gifts
 * whose total cost for all recipients exceeds the balance, it either fires the pending-gift event,
 * reports that no diamond plan fits, or starts buying the closest plan with a callback that sends
 * the gift and a listener that stores it as pending on failure. When the balance can't be read, or
 * the gift is free or affordable, it goes straight to sendGiftRequest.
 */
package io.garbebex.valtara.ui.audio

import androidx.fragment.app.FragmentActivity
import app.messaging.formatDecimal
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun sendGift(
    coroutineScope: CoroutineScope,
    viewModel: CylaRaViewModel, 
    request: RoomGiftRequest, 
    directSend: Boolean, 
    activity: FragmentActivity
) {
    val selected = request.to.joinToString(transform = { it.name })
    val assetName = request.gift.effect.title
    val assetId = request.gift.effect.id
    val assetCost = request.gift.assetPlan.costInInr
    viewModel.giftManager.trackSendGift(
        selected, assetName, assetId, assetCost.formatDecimal(),
        "AUDIO_TAB"
    )
    val diamonds = withContext(Dispatchers.IO) {
        viewModel.diamondsSync.invoke(false).getOrNull()?.roundToInt()
    }
    if (diamonds != null && request.gift.acquireMode != AssetAcquireMode.Free) {
        val giftCost = request.amount * assetCost
        // Example: amount 2 at cost 10 for three recipients needs 60 diamonds, so a balance of 59
        // takes this branch.
        if (diamonds < request.to.size * giftCost) {
            // A gift is already waiting for a purchase to finish
            if (directSend && viewModel.pendingGiftRequest != null) {
                viewModel.pendingGiftEvent.setValue(Unit)
                return
            }
            val closestPlan = viewModel.findClosestDiamondPlan(diamonds, request).getOrNull()

            when {
                closestPlan == null -> viewModel.inviteEvent.emit(viewModel.getString(R.string.low_diamonds_buy_from_settings))
                else -> viewModel.purchaseDiamondPlan(
                        activity,
                    closestPlan,
                    true,
                    {
                         sendGiftRequest(viewModel, request)
                    },
                    PurchaseResultListener { success ->
                        if (!success) coroutineScope.launch {
                            setPendingGiftRequest(viewModel, request)
                        }
                    }
                )
            }
            return
        }
    }
    sendGiftRequest(viewModel, request)
}
