/*
 * Parses a state name into GameState by comparing it, ignoring case, with each constant's name,
 * and returns UNKNOWN instead of throwing when nothing matches.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameState

class GameStateMapper : Converter<String, GameState> {

    companion object {

        fun parseGameState(name: String): GameState {
            return GameState.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: GameState.UNKNOWN
        }
    }

    override fun map(fromObj: String): GameState {
        return parseGameState(fromObj)
    }
}
