/*
 * Runs one purchase through the gateway's purchaseManager. invoke first reports the selected plan
 * to the error handler. It then builds a BillingFlowCallback from the purchase manager, web view
 * adapter, internal plan id, handler and a BillingListenerAdapter over the click listener, and
 * launches the billing flow with that callback.
 */
package io.garbebex.diamonds.domain.acquire

import android.app.Activity
import billing.payment.BillingListenerAdapter
import handler.DiamondsErrorHandler
import io.garbebex.diamonds.domain.purchase.BillingFlowCallback
import app.milenix.DiamondsClickListener
import app.store.dialog.WebViewAdapter

private class GooglePaymentDoPayment(
    private val gateway: GooglePaymentGateway,
    private val activity: Activity,
    private val planId: String,
    private val internalPlanId: String,
    private val diamondsCount: String,
    private val userName: String,
    private val webViewAdapter: WebViewAdapter,
    private val errorHandler: DiamondsErrorHandler?,
    private val clickListener: DiamondsClickListener,
) {
    suspend operator fun invoke() {
        val purchaseManager = gateway.purchaseManager
        val billingListener = BillingListenerAdapter(clickListener)
        // The tracking fields take internalPlanId as planPrice, diamondsCount as planName and
        // userName as coupon, and with no handler nothing is tracked.
        errorHandler?.trackPlanSelected(
            currentPlanId = planId,
            planPrice = internalPlanId,
            planName = diamondsCount,
            coupon = userName,
        )
        val billingFlowCallback = BillingFlowCallback(
            purchaseManager,
            webViewAdapter,
            internalPlanId,
            errorHandler,
            billingListener,
        )
        purchaseManager.billingClient.launchBillingFlow(
            activity,
            planId,
            diamondsCount,
            userName,
            billingFlowCallback
        )
    }
}
