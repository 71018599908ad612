package io.valtara.domain.entity.room.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Changing the mutable status alters equals and hashCode; avoid mutating sessions kept in
 * hash-based collections.
 */
@Parcelize
data class GameSession(
    val gameId: String,
    val gameSessionId: String,
    val name: GameName,
    val players: Int,
    val type: GameType,
    val mode: GameMode,
    val betAmount: Int,
    val prizeDiamonds: Int,
    val prizeGari: Int,
    var status: GameSessionState,
    val gameOwner: GameMember?,
    val bots: ArrayList<GameMember>,
    val allowVideo: Boolean
) : Parcelable {
    /** The session's owner, under the name the game screens read. */
    val owner: GameMember? get() = gameOwner

    /** The number of players the session seats. */
    val playersCount: Int get() = players
}
