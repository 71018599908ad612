package network.mapper

import app.purchase.entity.EntityUpiTransaction
import app.support.utils.AppUtils
import app.upload.Converter
import io.diamonds.domain.entity.DiamondUpiTransaction

class DiamondUpiTransactionMapper : Converter<EntityUpiTransaction, DiamondUpiTransaction> {
    fun toDiamondUpiTransaction(from: EntityUpiTransaction): DiamondUpiTransaction {
        // status is a map lookup, so an unrecognized status gives null instead of throwing; the
        // diamond quantity is rounded to Int.
        return DiamondUpiTransaction(
            orderId = from.orderId,
            status = DiamondUpiTransaction.Status.valueMap[from.status],
            diamondsQuantity = AppUtils.roundDoubleToInt(from.diamondsQuantity),
            paidAmount = from.paidAmount
        )
    }

    override fun convert(from: EntityUpiTransaction): DiamondUpiTransaction = toDiamondUpiTransaction(from)
}
