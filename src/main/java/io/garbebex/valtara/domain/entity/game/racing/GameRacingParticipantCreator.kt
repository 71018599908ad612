/*
 * Reads a GameRacingParticipant back from a Parcel in the order writeToParcel writes it, and hands
 * the nested Effect to Effect.CREATOR midway.
 */
package io.garbebex.valtara.domain.entity.game.racing

import android.os.Parcel
import android.os.Parcelable

class GameRacingParticipantCreator : Parcelable.Creator<GameRacingParticipant> {

    override fun createFromParcel(parcel: Parcel): GameRacingParticipant {
        return GameRacingParticipant(
            userId = parcel.readString()!!,
            username = parcel.readString()!!,
            name = parcel.readString()!!,
            avatar = parcel.readString()!!,
            carPosition = parcel.readFloat(),
            diamonds = parcel.readInt(),
            effect = GameRacingParticipant.Effect.CREATOR.createFromParcel(parcel),
            isMe = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<GameRacingParticipant?> {
        return arrayOfNulls(size)
    }
}
