/*
 * Outcome of a race: the winning CarBet plus render data, written as the winner followed by a
 * count-prefixed list of GameCarRenderData entries.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingResult(
    val winner: CarBet,
    val renderData: ArrayList<GameCarRenderData>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        winner.writeToParcel(dest, flags)
        // The size goes first so the number of entries that follow is known; an empty list writes
        // only 0.
        writeInt(renderData.size)
        renderData.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingResult> = ParcelCreator(3)
    }

}
