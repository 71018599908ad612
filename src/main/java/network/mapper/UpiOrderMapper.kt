/*
 * Maps a payment order response to a UpiOrder, requiring both the order id and the universal UPI
 * link to be non-empty.
 */
package network.mapper

import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiMileNixOrder
import io.garbebex.network.exception.InvalidResponseBodyException
import io.components.billing.domain.entity.milenix.UpiOrder

class UpiOrderMapper() : Converter<ApiMileNixOrder, UpiOrder> {
    fun toUpiOrder(from: ApiMileNixOrder): UpiOrder{
        val orderId = from.orderId
        // Each check throws InvalidResponseBodyException with its own message, and the id is
        // checked first, so a response missing both reports the id.
        if(orderId.isNullOrEmpty()){
            throw InvalidResponseBodyException("Order id should not be empty")
        }
        val upiUrl = from.universalUpiUrl
        if(upiUrl.isNullOrEmpty()){
            throw InvalidResponseBodyException("Upi url should not be empty")
        }
        return UpiOrder(
            orderId = orderId,
            universalUpiLink = upiUrl
        )
    }

    override fun convert(from: ApiMileNixOrder): UpiOrder = toUpiOrder(from)

}
