package checkout

import handler.DiamondsErrorHandler

/** The checkout configuration a gift's diamond purchase carries into the payment (as its error handler). */
class ActivePurchaseParamsDetectorImpl : DiamondsErrorHandler {
    override var screenName: String = ""
}
