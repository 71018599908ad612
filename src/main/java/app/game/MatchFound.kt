/*
 * Game event listing the players a match was found for. Because players may be any Collection,
 * equality follows its runtime type: a List and a Set holding the same members are not equal.
 */
package app.game

import io.valtara.domain.entity.room.game.GameMember

class MatchFound(val players: Collection<GameMember>) : GameEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchFound) return false

        if (players != other.players) return false

        return true
    }

    override fun hashCode(): Int {
        return players.hashCode()
    }

    override fun toString(): String {
        return "MatchFound(players=$players)"
    }
}
