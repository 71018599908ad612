/*
 * Maps each game socket request to its event name and a Gson JSON body, and returns them as an
 * event-to-payload pair.
 */
package app.game.socket

import app.connection.Request2
import app.connection.Resolver
import com.google.gson.Gson
import io.garbebex.network.socket.games.signals.GameSocketMessage

class GameMessageEncoder(val gson: Gson) : Resolver {
    override fun resolve(request: Request2): Pair<String, String> {
        val message = request as GameSocketMessage
        // This when is an expression with no else, so the compiler requires a branch for every
        // message type it must cover.
        val event = when (message) {
            is GameSocketMessage.JoinGameRacing -> EVENT_JOIN_GAME
            is GameSocketMessage.MakeBetRacing -> EVENT_MAKE_BET
        }
        return event to gson.toJson(message)
    }

    private companion object {
        const val EVENT_JOIN_GAME = "fe_racing_game_join"
        const val EVENT_MAKE_BET = "fe_racing_game_bet"
    }
}
