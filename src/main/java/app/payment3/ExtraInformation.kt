/*
 * Holds a payment's tax and recharge extras as one value.
 */
package app.payment3

data class ExtraInformation(
        val tax: TaxPriceExtra,
        val recharge: TaxPriceExtra
)
