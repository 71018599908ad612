/*
 * Describes a match request either as a lobby game or as an entry config, and exposes the game
 * name and player count that both cases share. Each subclass parcels only the object it wraps and
 * writes no type tag. A parcel must therefore be read back through the CREATOR of the subclass
 * that wrote it.
 */
package io.garbebex.valtara.ui.game.matching

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.valtara.domain.entity.room.game.GameName

sealed class GameMatchConfig : Parcelable {

    abstract val gameName: GameName

    abstract val playerCount: Int

    class FromLobby(val lobbyGame: LobbyGame) : GameMatchConfig() {

        override val gameName: GameName
            get() = GameName.values().find {
                it.name.equals(lobbyGame.name, ignoreCase = true)
            } ?: throw IllegalStateException("Unknown game: ${lobbyGame.name}")

        /**
         * The lobby's maximum player count is used, not the number of players already in it.
         */
        override val playerCount: Int
            get() = lobbyGame.maxPlayersCount

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            lobbyGame.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromLobby> = FromLobbyCreator()
        }
    }

    class ByEntryConfig(val gameEntryConfig: GameEntryConfig) : GameMatchConfig() {

        override val gameName: GameName
            get() = gameEntryConfig.game.name

        override val playerCount: Int
            get() = gameEntryConfig.players

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            gameEntryConfig.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ByEntryConfig> = ByEntryConfigCreator()
        }
    }
}
