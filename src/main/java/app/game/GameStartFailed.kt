/*
 * Game event for a failed game start, pairing the GameException with the GameSessionState at that
 * moment. Two events are equal only when both values are equal by their own equals methods. The
 * hash folds error and sessionState together in that order.
 */
package app.game

import io.garbebex.valtara.component.live.game.GameException
import io.valtara.domain.entity.room.game.GameSessionState

class GameStartFailed(val error: GameException, val sessionState: GameSessionState) : GameEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameStartFailed) return false

        if (error != other.error) return false
        if (sessionState != other.sessionState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + sessionState.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameStartFailed(error=$error, sessionState=$sessionState)"
    }
}
