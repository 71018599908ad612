package model

/**
 * A purchase that was verified and consumed, with the product's price and currency when Play gave
 * them (null otherwise).
 */
class ProductConsumeResult(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
    val price: Double?,
    val currency: String?
)
