/*
 * Holds one past racing session's summary (session id, session time, the resulting Car, winner
 * count and prizes) and writes it into an Android Parcel, with CREATOR built by ParcelCreator.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingHistory(
    val sessionId: String,
    val sessionTime: String,
    val result: Car,
    val winnersCount: Int,
    val prizes: Int
) : Parcelable {

    /**
     * The order here is the parcel layout: the Car writes itself inline between the two strings
     * and the two ints, so a reader must take the values in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
        writeString(sessionTime)
        result.writeToParcel(dest, flags)
        writeInt(winnersCount)
        writeInt(prizes)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingHistory> = ParcelCreator(1)
    }

}
