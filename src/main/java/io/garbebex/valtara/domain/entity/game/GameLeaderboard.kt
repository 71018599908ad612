/*
 * Carries a finished game's per-member results, player objects, entry config, rematch flag and
 * message, written to a parcel in that order.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameLeaderboard(
    val results: List<GameMemberResult>,
    val players: List<Parcelable>,
    val entryConfig: GameEntryConfig,
    val isRematchAvailable: Boolean,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        // Results are written inline after a count. Players go through writeParcelable, which
        // stores each object's class as well, since the list may hold any Parcelable.
        results.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(players.size)
        players.forEach { parcel.writeParcelable(it, flags) }
        entryConfig.writeToParcel(parcel, flags)
        // The rematch flag is stored as 1 or 0.
        parcel.writeInt(if (isRematchAvailable) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameLeaderboard> =
            ParcelCreatorDispatcher<GameLeaderboard>(10) as Parcelable.Creator<GameLeaderboard>
    }
}
