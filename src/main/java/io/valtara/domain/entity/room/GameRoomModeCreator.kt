/*
 * Rebuilds a Game room mode by reading its GameSession from the same parcel with the
 * parcelize-generated creator, so the session's data must come next in the parcel.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.game.GameSession
import kotlinx.parcelize.parcelableCreator

class GameRoomModeCreator : Parcelable.Creator<RoomMode.Game> {
    override fun createFromParcel(parcel: Parcel): RoomMode.Game {
        return RoomMode.Game(parcelableCreator<GameSession>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<RoomMode.Game?> {
        return arrayOfNulls(size)
    }

}
