/*
 * Holds the user's own view of one past racing session (session id, session time, resulting Car,
 * their spend and their prizes) and writes it into an Android Parcel, with CREATOR built by
 * ParcelCreator.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingMyHistory(
    val sessionId: String,
    val sessionTime: String,
    val result: Car,
    val mySpend: Int,
    val myPrizes: Int
) : Parcelable {

    /**
     * The Car writes itself between the two strings and the two ints, so moving any line here
     * changes the parcel layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
        writeString(sessionTime)
        result.writeToParcel(dest, flags)
        writeInt(mySpend)
        writeInt(myPrizes)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingMyHistory> = ParcelCreator(2)
    }

}
