package io.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A diamonds purchase paid by UPI: its order, how it ended, the diamonds bought and the amount
 * paid. The parcel layout is the one DiamondUpiTransactionCreator reads.
 */
class DiamondUpiTransaction(
    val orderId: String,
    val status: Status,
    val diamondsQuantity: Int,
    val paidAmount: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(status.name)
        dest.writeInt(diamondsQuantity)
        dest.writeDouble(paidAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondUpiTransaction> = DiamondUpiTransactionCreator()
    }

    enum class Status {
        Success,
        Pending,
        Failure;

        companion object {
            /** The statuses by ordinal, the form the UPI transaction table stores them in. */
            val valueMap: Map<Int, Status> = entries.associateBy { it.ordinal }
        }
    }
}
