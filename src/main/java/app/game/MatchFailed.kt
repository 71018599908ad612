/*
 * Game event for a failed match, wrapping one GameException. Equality and hashing rest entirely on
 * that exception's own equals and hashCode.
 */
package app.game

import io.garbebex.valtara.component.live.game.GameException

class MatchFailed(val error: GameException) : GameEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchFailed) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "MatchFailed(error=$error)"
    }
}
