/*
 * Describes a game with its player counts, types and modes, and flattens it into a parcel that its
 * shared creator reads back. Identity and content are split. equals and hashCode use only gameId,
 * while areContentsTheSame compares every field. So two Games with the same gameId count as equal
 * even when areContentsTheSame reports that their contents differ.
 */
package io.garbebex.valtara.domain.entity.game

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameType
import parcel.ParcelCreatorDispatcher

data class Game(
    val gameId: String,
    val name: GameName,
    val icon: String,
    val players: List<Int>,
    val types: List<GameType>,
    val modes: List<GameMode>
) : Parcelable, DiffItem {

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is Game) return false
        // Lists are compared element by element in order. Each size check runs through && before
        // its mapIndexed, so indexing the other list never goes out of range. For example, players
        // [2, 4] against [2, 4, 6] fails on size alone. The .and calls do not short-circuit, so
        // types and modes are still checked once players match.
        return gameId == other.gameId && name == other.name && icon == other.icon && players.size == other.players.size && players.mapIndexed { i, v -> v == other.players[i] }
            .none { !it }
            .and(types.size == other.types.size && types.mapIndexed { i, v -> v == other.types[i] }
                .none { !it })
            .and(modes.size == other.modes.size && modes.mapIndexed { i, v -> v == other.modes[i] }
                .none { !it })
    }

    /**
     * Only gameId decides equality here, replacing the data class default, so name, icon and the
     * lists are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Game
        if (gameId != other.gameId) return false
        return true
    }

    override fun hashCode(): Int {
        return gameId.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(name.name)
        parcel.writeString(icon)
        // Each list is written as its size followed by its elements, so the reader knows how many
        // to take, and enums are written by name.
        parcel.writeInt(players.size)
        players.forEach { parcel.writeInt(it) }
        parcel.writeInt(types.size)
        types.forEach { parcel.writeString(it.name) }
        parcel.writeInt(modes.size)
        modes.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Game> =
            ParcelCreatorDispatcher<Game>(5) as Parcelable.Creator<Game>
    }
}
