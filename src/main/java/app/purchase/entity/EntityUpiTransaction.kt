/*
 * Immutable UPI transaction record with integer status and decimal amounts.
 */
package app.purchase.entity

data class EntityUpiTransaction(
    val orderId: String,
    val status: Int,
    val diamondsQuantity: Double,
    val paidAmount: Double,
    val createdAt: Long
)
