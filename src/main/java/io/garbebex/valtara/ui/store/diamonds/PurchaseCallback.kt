/*
 * Turns the billing manager's callbacks for one payment into updates on DiamondStoreViewModel.
 * Each outcome clears the view model's loading flag. Failures and other actions post an error
 * message, and success runs the handler given when the flow was launched. It writes through
 * postValue, so these callbacks can run on any thread.
 */
package io.garbebex.valtara.ui.store.diamonds

import io.garbebex.valtara.R
import androidx.lifecycle.viewModelScope
import diamondsui.MilenixAction
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import kotlinx.coroutines.launch
import app.milenix.DiamondsClickListener
import billing.purchase.PurchaseDetails

class PurchaseCallback(
    private val viewModel: DiamondStoreViewModel,
    private val purchaseSuccessHandler: suspend (PurchaseDetails) -> Unit
) : DiamondsClickListener {

    override fun onAction(cursor: MilenixAction) {
        // Any action reaching this listener counts as a failed purchase and shows the generic
        // error.
        viewModel.isLoading.postValue(false)
        val message = viewModel.getString(R.string.something_went_wrong)
        viewModel.errorMessage.postValue(message)
    }

    override fun onError(error: BillingError) {
        viewModel.isLoading.postValue(false)
        // A user cancel only ends loading, with no message shown.
        if (error != BillingError.UserCanceled) {
            val message = viewModel.errorMapper.resolveMessage(
                context = viewModel.getApplication(),
                error = error,
                useAlternativeMessage = viewModel.isTestMode
            )
            viewModel.errorMessage.postValue(message)
        }
    }

    override fun onPurchaseSuccess(
        purchaseResult: PurchaseDetails,
        paymentGateway: PaymentGatewayOption
    ) {
        viewModel.viewModelScope.launch {
            purchaseSuccessHandler(purchaseResult)
            // Loading is cleared only after the handler finishes, so a second purchase cannot
            // start while the success is still being handled.
            viewModel.isLoading.postValue(false)
        }
    }
}
