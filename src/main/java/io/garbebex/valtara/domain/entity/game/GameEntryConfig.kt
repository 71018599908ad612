/*
 * Bundles the choices for entering a game into one parcel record: its Game, player count, type,
 * mode, bet, fee, optional parent room and video flag.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameType
import parcel.ParcelCreatorDispatcher

data class GameEntryConfig(
    val game: Game,
    val players: Int,
    val type: GameType,
    val mode: GameMode,
    val bet: GameBet,
    val entryFee: Int,
    var parentRoomId: String?,
    val allowVideo: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Game and bet are written inline through their own writeToParcel, with no class header,
        // so the reader must consume their fields in place, in this position.
        game.writeToParcel(parcel, flags)
        parcel.writeInt(players)
        parcel.writeString(type.name)
        parcel.writeString(mode.name)
        bet.writeToParcel(parcel, flags)
        parcel.writeInt(entryFee)
        // parentRoomId may be null, which writeString accepts, and allowVideo is written as 1 or
        // 0.
        parcel.writeString(parentRoomId)
        parcel.writeInt(if (allowVideo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameEntryConfig> =
            ParcelCreatorDispatcher<GameEntryConfig>(8) as Parcelable.Creator<GameEntryConfig>
    }
}
