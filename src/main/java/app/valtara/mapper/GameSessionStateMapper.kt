package app.valtara.mapper

import app.valtara.mapping.GameSessionSource
import io.valtara.domain.entity.room.game.GameSessionState

/**
 * Reads a game session status as the server names it (a GameSessionState name, any case).
 */
class GameSessionStateMapper(private val source: GameSessionSource, private val constants: GameRoomConstants) {

    fun parseState(status: String?): GameSessionState = Companion.parseState(status)

    companion object {
        /** A missing or unknown status counts as IDLE: no session the app can follow. */
        fun parseState(status: String?): GameSessionState =
            GameSessionState.values().find { it.name.equals(status, ignoreCase = true) } ?: GameSessionState.IDLE
    }
}
