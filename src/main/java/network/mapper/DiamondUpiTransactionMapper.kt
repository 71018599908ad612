package network.mapper

import app.purchase.entity.EntityUpiTransaction
import app.support.utils.AppUtils
import app.upload.Converter
import io.diamonds.domain.entity.DiamondUpiTransaction

class DiamondUpiTransactionMapper : Converter<EntityUpiTransaction, DiamondUpiTransaction> {
    fun toDiamondUpiTransaction(from: EntityUpiTransaction): DiamondUpiTransaction {
        // status is a map lookup by the stored ordinal, so an unrecognized status reads as Pending
        // (the state a UPI order waits in) instead of throwing; the diamond quantity is rounded to Int.
        return DiamondUpiTransaction(
            orderId = from.orderId,
            status = DiamondUpiTransaction.Status.valueMap[from.status] ?: DiamondUpiTransaction.Status.Pending,
            diamondsQuantity = AppUtils.roundDoubleToInt(from.diamondsQuantity),
            paidAmount = from.paidAmount
        )
    }

    override fun convert(from: EntityUpiTransaction): DiamondUpiTransaction = toDiamondUpiTransaction(from)
}
