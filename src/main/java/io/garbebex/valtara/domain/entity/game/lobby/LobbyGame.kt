/*
 * Lobby entry for a game session, flattened into an Android Parcel field by field.
 * LobbyGameCreator and LobbyGamePlayerCreator rebuild it by reading the same values in the same
 * order, so any change to writeToParcel must be mirrored there.
 */
package io.garbebex.valtara.domain.entity.game.lobby

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.game.GameType

data class LobbyGame(
    val gameSessionId: String,
    val gameRoomId: String,
    val name: String,
    val icon: Int,
    val gameType: GameType,
    val gameTypeTitleRes: Int,
    val activePlayers: List<Player>,
    val maxPlayersCount: Int,
    val entryFee: Int,
) : Parcelable {
    class Player(
        val avatarUrl: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) =
            dest.writeString(avatarUrl)

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Player> = LobbyGamePlayerCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameSessionId)
        dest.writeString(gameRoomId)
        dest.writeString(name)
        dest.writeInt(icon)
        // Stored by enum constant name and restored with valueOf, so renaming a GameType constant
        // makes older parcels fail to read.
        dest.writeString(gameType.name)
        dest.writeInt(gameTypeTitleRes)
        // The count prefix tells the reader how many players follow; for example, two players
        // write 2 and then two avatar strings.
        dest.writeInt(activePlayers.size)
        activePlayers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(maxPlayersCount)
        dest.writeInt(entryFee)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LobbyGame> = LobbyGameCreator()
    }
}
