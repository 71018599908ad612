/*
 * Holds plan and user diamond amounts, a can-play flag, a player count, and diamond and gari
 * rewards, and writes all six to a parcel as ints in field order.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameReward(
    val planDiamonds: Int,
    val userDiamonds: Int,
    val canPlay: Boolean,
    val players: Int,
    val diamondsReward: Int,
    val gariReward: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(planDiamonds)
        parcel.writeInt(userDiamonds)
        // canPlay is encoded as 1 or 0 among five plain ints, so reordering any of these writes
        // shifts every value the reader sees.
        parcel.writeInt(if (canPlay) 1 else 0)
        parcel.writeInt(players)
        parcel.writeInt(diamondsReward)
        parcel.writeInt(gariReward)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameReward> =
            ParcelCreatorDispatcher<GameReward>(13) as Parcelable.Creator<GameReward>
    }
}
