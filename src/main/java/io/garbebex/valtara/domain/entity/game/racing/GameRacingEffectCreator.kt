/*
 * Rebuilds a GameRacingParticipant.Effect from the id string and the 0/1 int that
 * Effect.writeToParcel writes.
 */
package io.garbebex.valtara.domain.entity.game.racing

import android.os.Parcel
import android.os.Parcelable

class GameRacingEffectCreator : Parcelable.Creator<GameRacingParticipant.Effect> {
    override fun createFromParcel(parcel: Parcel): GameRacingParticipant.Effect {
        return GameRacingParticipant.Effect(
            id = parcel.readString()!!,
            isLocal = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<GameRacingParticipant.Effect?> {
        return arrayOfNulls(size)
    }
}
