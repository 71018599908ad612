package io.garbebex.diamonds.domain.entity

import android.os.Parcel
import android.os.Parcelable
import io.diamonds.domain.entity.DiamondsOffer

/**
 * What the Onmeta payment screen hands back: the outcome, the offer paid for and the order id.
 * Written in the order that OnmetaTransactionResultCreator reads.
 */
data class OnmetaTransactionResult(
    val status: Status,
    val diamondsOffer: DiamondsOffer?,
    val orderId: String?
) : Parcelable {

    enum class Status { SUCCESS, FAILURE }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeParcelable(diamondsOffer, flags)
        dest.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnmetaTransactionResult> = OnmetaTransactionResultCreator()
    }
}
