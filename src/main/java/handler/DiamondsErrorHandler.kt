package handler

import billing.purchase.PurchaseDetails

/**
 * The purchase analytics handler the diamonds purchase flow carries (PurchaseAnalyticsImpl implements it; its callers
 * cast it back to PurchaseAnalyticsImpl to track).
 */
interface DiamondsErrorHandler {
    /** The screen a purchase starts from, which its analytics events carry (the audio room sets "AUDIO_TAB"). */
    var screenName: String

    /** A plan was picked (the gateways call it before a payment starts). */
    fun trackPlanSelected(currentPlanId: String, planPrice: String, planName: String, coupon: String)

    /** A purchase went through (the RazorPay success condition reports it). */
    fun trackPurchaseSuccessful(purchase: PurchaseDetails)
}
