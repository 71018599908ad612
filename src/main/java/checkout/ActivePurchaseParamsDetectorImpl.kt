package checkout

import handler.DiamondsErrorHandler

/** The checkout configuration a gift's diamond purchase carries into the payment (as its error handler). */
class ActivePurchaseParamsDetectorImpl : DiamondsErrorHandler {
    override var screenName: String = ""

    // A checkout configuration tracks nothing itself.
    override fun trackPlanSelected(currentPlanId: String, planPrice: String, planName: String, coupon: String) {}

    override fun trackPurchaseSuccessful(purchase: billing.purchase.PurchaseDetails) {}
}
