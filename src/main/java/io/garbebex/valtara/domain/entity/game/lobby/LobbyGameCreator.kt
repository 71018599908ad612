/*
 * Reads a LobbyGame back from a Parcel in exactly the order LobbyGame.writeToParcel writes it, and
 * hands each player to Player.CREATOR.
 */
package io.garbebex.valtara.domain.entity.game.lobby

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.game.GameType

class LobbyGameCreator : Parcelable.Creator<LobbyGame> {
    override fun createFromParcel(parcel: Parcel): LobbyGame {
        // The !! turns a null string into a NullPointerException, so a parcel must carry non-null
        // values for every string field.
        val gameSessionId = parcel.readString()!!
        val gameRoomId = parcel.readString()!!
        val name = parcel.readString()!!
        val icon = parcel.readInt()
        val gameType = GameType.valueOf(parcel.readString()!!)
        val gameTypeTitleRes = parcel.readInt()
        val playerCount = parcel.readInt()
        // Preallocated to the written count. With zero, the loop below is skipped and the list
        // stays empty; a negative count makes the ArrayList constructor throw.
        val activePlayers = ArrayList<LobbyGame.Player>(playerCount)
        for (i in 0 until playerCount) {
            activePlayers.add(LobbyGame.Player.CREATOR.createFromParcel(parcel))
        }
        val maxPlayersCount = parcel.readInt()
        val entryFee = parcel.readInt()
        return LobbyGame(
            gameSessionId = gameSessionId,
            gameRoomId = gameRoomId,
            name = name,
            icon = icon,
            gameType = gameType,
            gameTypeTitleRes = gameTypeTitleRes,
            activePlayers = activePlayers,
            maxPlayersCount = maxPlayersCount,
            entryFee = entryFee
        )
    }

    override fun newArray(size: Int): Array<LobbyGame?> {
        return arrayOfNulls(size)
    }
}
