/*
 * Records one member's outcome in a game, with user id, result, score and whether the member is a
 * bot, written to a parcel in field order.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameMemberResult(
    val userId: String,
    val result: GameResult,
    val score: Int,
    val isBot: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // result is written by its enum name and isBot as 1 or 0, so the reader has to convert
        // both back.
        parcel.writeString(result.name)
        parcel.writeInt(score)
        parcel.writeInt(if (isBot) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameMemberResult> =
            ParcelCreatorDispatcher<GameMemberResult>(11) as Parcelable.Creator<GameMemberResult>
    }
}
