/*
 * One row of a racing winners list: rank, user id, name, image, country, and three spend and prize
 * amounts. All of them are written into an Android Parcel as flat ints and strings, with CREATOR
 * built by ParcelCreator.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingWinnerHistory(
    val rank: Int,
    val userId: String,
    val userName: String,
    val userImage: String,
    val country: String,
    val totalSpend: Int,
    val winnerBetSpend: Int,
    val prize: Int
) : Parcelable {

    /**
     * The write order is rank, then the four strings, then totalSpend, winnerBetSpend and prize;
     * reordering these lines changes the parcel layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(rank)
        writeString(userId)
        writeString(userName)
        writeString(userImage)
        writeString(country)
        writeInt(totalSpend)
        writeInt(winnerBetSpend)
        writeInt(prize)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingWinnerHistory> = ParcelCreator(7)
    }

}
