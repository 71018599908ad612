package io.garbebex.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable
import io.diamonds.domain.entity.DiamondsOffer

/**
 * Reads status, offer and order id in that order; the status string must be non-null and name a
 * Status constant, or reading throws.
 */
class OnmetaTransactionResultCreator : Parcelable.Creator<OnmetaTransactionResult> {
    override fun createFromParcel(parcel: Parcel): OnmetaTransactionResult {
        return OnmetaTransactionResult(
            status = OnmetaTransactionResult.Status.valueOf(parcel.readString()!!),
            diamondsOffer = parcel.readParcelable<DiamondsOffer>(OnmetaTransactionResult::class.java.classLoader),
            orderId = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<OnmetaTransactionResult?> {
        return arrayOfNulls(size)
    }
}
