/*
 * Reconstructs a VelveTraThread from a Parcel, reading fields in the exact order they were written
 * and handing the two embedded members and the optional last message to their own creators. Moving
 * any read changes what every later read decodes.
 */
package app.jalvirex

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraThread
import io.valtara.domain.entity.dm.message.VelveTraLastMessage

class VelveTraThreadCreator : Parcelable.Creator<VelveTraThread?> {
    override fun createFromParcel(parcel: Parcel): VelveTraThread? {
        val creator = VelveTraMember.CREATOR
        // Arguments are evaluated left to right, so their order here is the parcel's read order;
        // nullable values are preceded by an int flag where 0 means absent.
        return VelveTraThread(
            parcel.readString(),
            creator.createFromParcel(parcel),
            creator.createFromParcel(parcel),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<VelveTraLastMessage>().createFromParcel(
                parcel
            ), parcel.readLong(), parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(), parcel.readInt(), parcel.readFloat(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else CallFeature.CurrencyType.valueOf(parcel.readString()!!),
            VelveTraPaymentType.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(i: Int): Array<VelveTraThread?> {
        return arrayOfNulls(i)
    }
}
