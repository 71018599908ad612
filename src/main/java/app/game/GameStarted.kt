/*
 * Game event for a started game. It wraps one GameSession and hands equality, hashing and toString
 * to it, so two events are equal exactly when their sessions are equal.
 */
package app.game

import io.valtara.domain.entity.room.game.GameSession

class GameStarted(val session: GameSession) : GameEvent() {





    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameStarted) return false

        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int {
        return session.hashCode()
    }

    override fun toString(): String {
        return "GameStarted(session=$session)"
    }
}
