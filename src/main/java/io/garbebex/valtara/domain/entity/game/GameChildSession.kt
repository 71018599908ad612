/*
 * Holds a child session's room id, game name, type and state, and writes all four to a parcel as
 * strings.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import parcel.ParcelCreatorDispatcher

data class GameChildSession(
    val roomId: String, val name: GameName, val type: GameType, val status: GameSessionState
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        // The three enums are written by their name rather than by ordinal. The reader must map
        // each name back with the same enum, and a renamed constant would no longer match.
        parcel.writeString(name.name)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameChildSession> =
            ParcelCreatorDispatcher<GameChildSession>(7) as Parcelable.Creator<GameChildSession>
    }
}
