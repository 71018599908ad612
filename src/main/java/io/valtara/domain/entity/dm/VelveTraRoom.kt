/*
 * Pairs a receiver and an initiator member with their session options, and parcels all three in
 * that order.
 */
package io.valtara.domain.entity.dm

import android.os.Parcel
import android.os.Parcelable

data class VelveTraRoom(
    val receiver: VelveTraMember,
    val initiator: VelveTraMember,
    val options: VelveTraSessionOptions
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelveTraRoom> =
            object : Parcelable.Creator<VelveTraRoom> {
                // Both members are read inline with VelveTraMember.CREATOR, receiver first. The
                // options were written with writeParcelable, which stores the class name ahead of
                // the data, so readParcelable needs a class loader. It returns null if null was
                // written, and that null becomes an IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel) = VelveTraRoom(
                    VelveTraMember.CREATOR.createFromParcel(parcel),
                    VelveTraMember.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<VelveTraSessionOptions>(VelveTraSessionOptions::class.java.classLoader)
                        ?: throw IllegalArgumentException("VelveTraSessionOptions not found"),
                )

                override fun newArray(size: Int): Array<VelveTraRoom?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        receiver.writeToParcel(dest, flags)
        initiator.writeToParcel(dest, flags)
        dest.writeParcelable(options, flags)
    }
}
