/*
 * Pairs a user id with a reward amount and writes them into an Android Parcel as a string followed
 * by a float, with CREATOR built by ParcelCreator.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingWinner(
    val userId: String,
    val rewardAmount: Float
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userId)
        writeFloat(rewardAmount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingWinner> = ParcelCreator(6)
    }

}
