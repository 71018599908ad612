/*
 * Carries the data of an incoming-call push: caller id, photo URL, name, per-minute price, free
 * flag, optional call info and media type. It flattens these into a Parcel so the push can be
 * handed to the pending-intent helper and read back.
 */
package io.garbebex.valtara.component.push.oto

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.room.RoomMediaType

data class CallPush(
    val userId: String,
    val photo: String,
    val name: String,
    val diamondsPerMinute: String,
    val isFreeCall: Boolean,
    val callInfo: SelveRenInfo?,
    val mediaType: RoomMediaType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(userId)
        dest.writeString(photo)
        dest.writeString(name)
        dest.writeString(diamondsPerMinute)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isFreeCall) 1 else 0)
        dest.writeParcelable(callInfo, flag)
        // The enum is stored by name and restored with valueOf, so a name missing from
        // RoomMediaType throws IllegalArgumentException on read.
        dest.writeString(mediaType.name)
    }

    companion object {
        // Reads the fields in the same order as writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<CallPush> = object : Parcelable.Creator<CallPush> {
            // The four strings are asserted non-null with !!, so a parcel holding a null string
            // throws; callInfo may come back null.
            override fun createFromParcel(parcel: Parcel): CallPush = CallPush(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable<SelveRenInfo>(SelveRenInfo::class.java.classLoader),
                RoomMediaType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<CallPush?> = arrayOfNulls(size)
        }
    }
}
