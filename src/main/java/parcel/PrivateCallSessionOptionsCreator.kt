package parcel

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.oto.SelveRenSessionOptions
import io.valtara.domain.entity.oto.SelveRenType

/**
 * Reads SelveRenSessionOptions back in the order its writeToParcel writes them.
 */
class PrivateCallSessionOptionsCreator : Parcelable.Creator<SelveRenSessionOptions> {
    override fun createFromParcel(parcel: Parcel) = SelveRenSessionOptions(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        // A 0 flag means no currency; otherwise the constant's name follows.
        if (parcel.readInt() == 0) null else CallFeature.CurrencyType.valueOf(parcel.readString()!!),
        // SelveRenInfo is @Parcelize: its one enum field goes as the constant's name.
        SelveRenInfo(SelveRenType.valueOf(parcel.readString()!!)),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun newArray(size: Int) = arrayOfNulls<SelveRenSessionOptions>(size)
}
