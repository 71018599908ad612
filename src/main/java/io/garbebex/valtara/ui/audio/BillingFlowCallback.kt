package io.garbebex.valtara.ui.audio

import androidx.lifecycle.viewModelScope
import app.milenix.DiamondsClickListener
import diamondsui.MilenixAction
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import kotlinx.coroutines.launch
import billing.purchase.PurchaseDetails

/**
 * Forwards the results of a billing flow to the view model: a successful purchase
 * is handed to [continuation] in the view model's scope, failures are posted as events.
 */
class BillingFlowCallback(
    val viewModel: CylaRaViewModel,
    val continuation: suspend (PurchaseDetails) -> Unit,
    val onCancel: SendGiftAction?,
    val showErrors: Boolean,
) : DiamondsClickListener {

    /**
     * The continuation suspends, so it runs in viewModelScope and this callback returns at once;
     * the work is cancelled along with the view model's scope.
     */
    override fun onPurchaseSuccess(purchase: PurchaseDetails, option: PaymentGatewayOption) {
        viewModel.viewModelScope.launch {
            continuation(purchase)
        }
    }

    override fun onError(error: BillingError) {
        // A user cancellation is not reported as an error. Only onCancel runs, and when it is null
        // nothing happens.
        if (error == BillingError.UserCanceled) {
            onCancel?.invoke()
        } else {
            viewModel.inviteEvent.i(viewModel.billingManager.resolveMessage(viewModel.getApplication<android.app.Application>(), error, showErrors))
        }
    }

    /**
     * The passed message is not shown. A fixed string resource is used instead.
     */
    override fun onAction(message: MilenixAction) {
        viewModel.inviteEvent.i(viewModel.getString(2132017821))
    }
}
