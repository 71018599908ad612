/*
 * Confirms a completed billing purchase with the backend and reports the outcome to the billing
 * listener. When a dialog is given, its store view model's loading flag is set only for the
 * duration of the confirmation call. On success it syncs the balance, tracks the purchase and
 * reports success with Google Billing as the gateway. When the response holds an exception, the
 * listener gets an internal error.
 */
package io.garbebex.diamonds.domain.purchase

import handler.DiamondsErrorHandler
import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreViewModel
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import billing.payment.BillingListenerAdapter
import billing.purchase.PurchaseDetails as Purchase
import app.store.dialog.WebViewAdapter as Dialog
import app.topup.PlanPurchaseRequest

suspend fun DiamondsBillingClient.purchaseSuccessBlock(
    dialog: Dialog?,
    purchase: Purchase,
    plusOfferCode: String,
    errorHandler: DiamondsErrorHandler?,
    billingListenerAdapter: BillingListenerAdapter
) {
    if (dialog != null) {
        (dialog.manager as DiamondStoreViewModel).isLoading.value = true
    }
    // The internal plan id comes from plusOfferCode, not from the purchase itself.
    val request = PlanPurchaseRequest(
        planId = purchase.productId,
        purchaseToken = purchase.token,
        internalPlanId = plusOfferCode
    )

    val response = (diamondsRepository as DiamondsRepositoryImpl).confirmDiamondsPurchase(request)
    if (dialog != null) {
        (dialog.manager as DiamondStoreViewModel).isLoading.value = false
    }

    val listener = billingListenerAdapter.listener
    if (response.isSuccess()) {
        response.getOrThrow()
        (userRepository as DiamondBalanceProviderImpl).syncBalance()
        // Tracking happens only when an error handler is passed in.
        errorHandler?.let { it as PurchaseAnalyticsImpl }?.trackPurchaseSuccessful(purchase)
        listener.onPurchaseSuccess(purchase, PaymentGatewayOption.GoogleBilling)
    }

    if (response.exceptionOrNull() != null) {
        if (errorHandler != null) {
            val canceledError = BillingError.UserCanceled
        }
        listener.onPurchaseFailed(BillingError.InternalError)
    }
}
