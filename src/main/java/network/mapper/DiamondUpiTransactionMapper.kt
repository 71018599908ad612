package network.mapper

import app.purchase.entity.UpiTransactionEntity
import app.support.utils.AppUtils
import app.upload.Converter
import io.diamonds.domain.entity.DiamondUpiTransaction

class DiamondUpiTransactionMapper : Converter<UpiTransactionEntity, DiamondUpiTransaction> {
    fun toDiamondUpiTransaction(from: UpiTransactionEntity): DiamondUpiTransaction {
        // status is a map lookup, so an unrecognized status gives null instead of throwing; the
        // diamond quantity is rounded to Int.
        return DiamondUpiTransaction(
            orderId = from.orderId,
            status = DiamondUpiTransaction.Status.valueMap[from.status],
            diamondsAmount = AppUtils.roundDoubleToInt(from.diamondsQuantity),
            paidPrice = from.paidAmount
        )
    }

    override fun convert(from: UpiTransactionEntity): DiamondUpiTransaction = toDiamondUpiTransaction(from)
}
