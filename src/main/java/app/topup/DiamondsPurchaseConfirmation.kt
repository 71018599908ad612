/*
 * Data holder for one nullable order id; equality compares only it.
 */
package app.topup

data class DiamondsPurchaseConfirmation(
    val orderId: String?,
)
