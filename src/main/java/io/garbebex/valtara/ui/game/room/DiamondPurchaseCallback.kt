package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import app.milenix.DiamondsClickListener
import billing.purchase.PurchaseDetails
import diamondsui.MilenixAction
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import kotlinx.coroutines.launch

/**
 * The end of the diamonds purchase SendGiftCoroutine starts for a gift the balance did not cover
 * (as the audio room's DiamondPurchaseCallback): a success runs [sendGift] (sends the waiting gift)
 * in the view model's scope; a billing error, or the sheet closed without paying, runs [onFailed].
 */
class DiamondPurchaseCallback(
    private val viewModel: GameRoomViewModel,
    sendAfterPurchase: suspend () -> Unit,
    private val onFailed: () -> Unit,
) : DiamondsClickListener {
    /** What a successful purchase runs, with the purchase (LaunchBillingFlowPurchaseLambda calls it). */
    val sendGift: (suspend (PurchaseDetails) -> Unit)? = { sendAfterPurchase() }

    override fun onPurchaseSuccess(purchase: PurchaseDetails, option: PaymentGatewayOption) {
        viewModel.viewModelScope.launch { sendGift?.invoke(purchase) }
    }

    override fun onError(error: BillingError) = onFailed()

    override fun onAction(action: MilenixAction) = onFailed()
}
