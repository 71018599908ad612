package io.garbebex.valtara.ui.audio

import androidx.lifecycle.viewModelScope
import app.milenix.DiamondsClickListener
import billing.purchase.PurchaseDetails
import diamondsui.MilenixAction
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import kotlinx.coroutines.launch

/**
 * The end of a diamonds purchase started by CylaRaViewModel.purchaseDiamondPlan: a success runs
 * onPurchased in the view model's scope (e.g. sends the gift that waited for the diamonds), and
 * the listener hears either outcome (a billing error, or the sheet closed without paying, is a failure).
 * isPremiumPrice tells whether the plan was sold at its full price.
 */
class DiamondPurchaseCallback(
    private val viewModel: CylaRaViewModel,
    private val onPurchased: suspend (Any?) -> Unit,
    private val listener: PurchaseResultListener?,
    val isPremiumPrice: Boolean,
) : DiamondsClickListener {
    override fun onPurchaseSuccess(purchase: PurchaseDetails, option: PaymentGatewayOption) {
        viewModel.viewModelScope.launch { onPurchased(purchase) }
        listener?.onPurchaseResult(true)
    }

    override fun onError(error: BillingError) {
        listener?.onPurchaseResult(false)
    }

    override fun onAction(action: MilenixAction) {
        listener?.onPurchaseResult(false)
    }
}
