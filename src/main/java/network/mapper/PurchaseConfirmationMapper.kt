/*
 * Turns a purchase confirmation response into a DiamondsPurchaseConfirmation that carries only the
 * order id from its reference transaction.
 */
package network.mapper

import app.topup.DiamondsPurchaseConfirmation
import app.upload.Converter
import io.garbebex.network.entity.purchase.ApiPurchaseConfirmation
import io.garbebex.network.exception.InvalidResponseBodyException

class PurchaseConfirmationMapper : Converter<ApiPurchaseConfirmation, DiamondsPurchaseConfirmation> {

    fun toPurchaseConfirmation(from: ApiPurchaseConfirmation): DiamondsPurchaseConfirmation {
        // A missing reference transaction, a null id and an empty id all fail with the same
        // InvalidResponseBodyException.
        val orderId = from.referenceTransaction?.orderId?.takeIf { it.isNotEmpty() } ?: throw InvalidResponseBodyException("Purchase confirmation missing order id")
        return DiamondsPurchaseConfirmation(
            orderId = orderId
        )
    }

    override fun convert(from: ApiPurchaseConfirmation): DiamondsPurchaseConfirmation = toPurchaseConfirmation(from)
}
