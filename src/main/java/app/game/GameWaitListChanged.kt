/*
 * Game event carrying the updated wait list. List equality compares elements in order, so the same
 * members in a different order make an unequal event.
 */
package app.game

import io.valtara.domain.entity.room.game.GameMember

class GameWaitListChanged(val members: List<GameMember>) : GameEvent() {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameWaitListChanged) return false

        if (members != other.members) return false

        return true
    }

    override fun hashCode(): Int {
        return members.hashCode()
    }

    override fun toString(): String {
        return "GameWaitListChanged(members=$members)"
    }
}
