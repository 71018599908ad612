/*
 * Sends a room gift after checking the sender's diamond balance. If no balance comes back, the
 * gift is free, or the balance covers the cost, the gift goes straight to the repository. If the
 * balance is short, the code either shows the gift popup again or starts a diamonds purchase for
 * the closest plan. In that second case, the send is handed to the purchase callback. Any failure
 * from the send itself is posted to errorMessage as a readable message.
 */
package io.garbebex.valtara.ui.game.room

import androidx.fragment.app.FragmentActivity
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.belmenex.AndroidUtils.Companion.purchaseDiamondsFromFragment

/**
 * Sends the gift to the given users, or starts a diamonds purchase with the closest plan
 * when the balance is too low for it.
 */
class SendGiftCoroutine(
    val viewModel: GameRoomViewModel,
    val request: RoomGiftRequest,
    val useBalance: Boolean,
    private val fragment: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // joinToString uses its default ", " separator, so recipients are tracked as one
        // comma-separated string.
        val users = request.to.joinToString { it.toString() }
        val giftTitle: String = request.gift.effect.title
        val giftId: String = request.gift.effect.id
        val giftAmount = request.gift.assetPlan.costInInr.toString()
        viewModel.giftPopupController.trackSendGift(users, giftTitle, giftId, giftAmount, "GAME_ZONE_TAB")
        suspend fun send(viewModel: GameRoomViewModel, request: RoomGiftRequest) {
            // pendingGiftRequest is cleared before the call. A later attempt with a short balance
            // therefore skips the popup branch below and goes to the purchase path.
            viewModel.pendingGiftRequest = null
            val result = viewModel.gameRepository.sendGift(request)
            val error = result.exceptionOrNull()
            if (error != null) {
                viewModel.errorMessage.postValue(viewModel.getErrorMessage(error))
            }
        }
        val closestPlan: PurchaseDiamondPlan?
        val balance = withContext(Dispatchers.IO) { viewModel.fetchBalance() }
        // A null balance does not block the gift. It is sent anyway, and any failure comes back
        // through errorMessage.
        if (balance == null) {
            send(viewModel, request)
        } else if (request.gift.acquireMode != AssetAcquireMode.Free) {
            // The cost is charged per recipient. For example, amount 3 of a gift costing 10, sent
            // to 2 users, costs 3 * 10 = 30 each and 60 in total. It is sent directly only when
            // the balance is at least 60.
            val amount = request.amount * request.gift.assetPlan.costInInr
            val total = request.to.size * amount
            if (balance < total) {
                // When useBalance is set and a request is still pending, the popup event fires
                // instead of a second purchase being started.
                if (useBalance && viewModel.pendingGiftRequest != null) {
                    viewModel.giftPopupEvent.postValue(Unit)
                } else {
                    // A failed lookup and a missing plan both become null here, and both show the
                    // generic purchase error.
                    closestPlan = viewModel.findClosestDiamondPlan(balance, request).getOrNull()
                    if (closestPlan == null) {
                        viewModel.errorMessage.postValue(viewModel.getString(R.string.error_purchase))
                    } else {
                        // Here the send is only wrapped, not run. It is passed to
                        // DiamondPurchaseCallback together with a GiftRequestAction bound to this
                        // coroutine's scope.
                        val sendAfterPurchase: suspend () -> Unit = { send(viewModel, request) }
                        val giftRequestAction = GiftRequestAction(scope, viewModel, request)
                        val navigationState = viewModel.diamondsAnalytics
                        val amount = closestPlan.price.toString()
                        val bonusDiamonds = closestPlan.bonusDiamonds
                        val diamonds = closestPlan.diamonds.toString()
                        val callback = DiamondPurchaseCallback(viewModel, sendAfterPurchase, giftRequestAction)
                        purchaseDiamondsFromFragment(viewModel.acquireDiamondsUseCase, fragment, closestPlan.planId, closestPlan.id, diamonds, amount, bonusDiamonds.toDouble(), null, callback, null, navigationState, 704)
                    }
                }
            } else {
                send(viewModel, request)
            }
        } else {
            send(viewModel, request)
        }
    }

}

/** Sends the gift request (or starts the diamonds purchase it needs), in viewModelScope. */
fun GameRoomViewModel.sendGift(request: RoomGiftRequest, useBalance: Boolean, activity: FragmentActivity) {
    viewModelScope.launch(block = SendGiftCoroutine(this, request, useBalance, activity))
}
