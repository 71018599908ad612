/*
 * Holds an order ID and a UPI link and moves them through an Android Parcel as two strings,
 * written and read back in the same order.
 */
package io.components.billing.domain.entity.milenix

import android.os.Parcel
import android.os.Parcelable

class UpiOrder(
    val orderId: String,

    val universalUpiLink: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(orderId)
        writeString(universalUpiLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpiOrder> = object : Parcelable.Creator<UpiOrder> {
            // Reads the strings in the order writeToParcel wrote them, and a null in either slot
            // throws at the !! assertion.
            override fun createFromParcel(dest: Parcel): UpiOrder =
                UpiOrder(
                    orderId = dest.readString()!!,
                    universalUpiLink = dest.readString()!!
                )

            override fun newArray(size: Int): Array<UpiOrder?> = arrayOfNulls(size)
        }
    }
}
