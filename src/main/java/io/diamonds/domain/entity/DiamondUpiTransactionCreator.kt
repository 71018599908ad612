/*
 * Rebuilds a DiamondUpiTransaction by reading order id, status name, diamond count and paid amount
 * from the Parcel in that fixed order.
 */
package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable

class DiamondUpiTransactionCreator : Parcelable.Creator<DiamondUpiTransaction> {
    override fun createFromParcel(source: Parcel): DiamondUpiTransaction {
        return DiamondUpiTransaction(
            orderId = source.readString()!!,
            status = DiamondUpiTransaction.Status.valueOf(source.readString()!!),
            diamondsQuantity = source.readInt(),
            paidAmount = source.readDouble()
        )
    }

    override fun newArray(size: Int): Array<DiamondUpiTransaction?> {
        return arrayOfNulls(size)
    }
}
