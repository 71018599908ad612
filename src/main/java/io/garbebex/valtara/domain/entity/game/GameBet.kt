/*
 * Holds a bet's id with its diamond amount and gari reward, and writes them to a parcel as a
 * string followed by two ints.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameBet(val id: String, val diamonds: Int, val gariReward: Int) : Parcelable {

    /**
     * This write order must match the order in which the shared creator reads the fields back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(diamonds)
        parcel.writeInt(gariReward)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameBet> =
            ParcelCreatorDispatcher<GameBet>(6) as Parcelable.Creator<GameBet>
    }
}
