/*
 * Holds a member's placement in a game scene, made of user id, seat index and colour int, and
 * writes them to a parcel as a string and two ints.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameMemberSceneData(
    val userId: String,
    val seatIndex: Int,
    val color: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The shared creator must read these back in this same order, so adding a field means
        // changing both sides.
        parcel.writeString(userId)
        parcel.writeInt(seatIndex)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameMemberSceneData> =
            ParcelCreatorDispatcher<GameMemberSceneData>(12) as Parcelable.Creator<GameMemberSceneData>
    }
}
