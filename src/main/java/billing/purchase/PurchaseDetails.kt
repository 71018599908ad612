/*
 * Holds one purchase's product, order and token, plus an optional price and note.
 */
package billing.purchase

class PurchaseDetails(
    val productId: String,
    val orderId: String,
    val token: String,
    val price: Double?,
    val note: String?
)
