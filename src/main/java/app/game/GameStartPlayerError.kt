/*
 * Game event for a player-side start error, carrying a readable message and a GameError. Equality
 * needs both to match, and the hash starts from message and folds in error with the usual 31
 * multiplier.
 */
package app.game

import io.garbebex.valtara.domain.entity.game.GameError

class GameStartPlayerError(val message: String, val error: GameError) : GameEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameStartPlayerError) return false

        if (message != other.message) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameStartPlayerError(message=$message, error=$error)"
    }
}
