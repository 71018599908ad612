package upibilling

/** A completed UPI payment: the order id the payment result carries. */
class UpiPurchase(val orderId: String)
