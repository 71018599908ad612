/*
 * Game event for a change to the player table: members holds the table after the change and old
 * the one before. Equality and hashing cover both lists.
 */
package app.game

import io.valtara.domain.entity.room.game.GameMember

class GamePlayerTableChanged(val members: List<GameMember>, val old: List<GameMember>) : GameEvent() {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamePlayerTableChanged) return false

        if (members != other.members) return false
        if (old != other.old) return false

        return true
    }

    override fun hashCode(): Int {
        var result = members.hashCode()
        // Order matters here, so swapping members and old generally gives a different hash.
        result = 31 * result + old.hashCode()
        return result
    }

    override fun toString(): String {
        return "GamePlayerTableChanged(members=$members, old=$old)"
    }
}
