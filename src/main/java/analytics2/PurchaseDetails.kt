package analytics2

/**
 * A completed recharge as the analytics trackers report it: the amount paid, its currency and the
 * payment's order id (PurchaseAnalyticsImpl builds it from the purchase).
 */
class PurchaseDetails(val amount: Double, val currencyCode: String, val orderId: String)
