/*
 * Outgoing game socket requests: joining a racing game by id, and placing a list of racing bets
 * for a given source type and id.
 */
package io.garbebex.network.socket.games.signals

import app.connection.Request2
import io.garbebex.network.entity.game.ApiMakeBet

sealed class GameSocketMessage : Request2 {
    class JoinGameRacing(
        private val gameId: String
    ) : GameSocketMessage()

    class MakeBetRacing(
        private val sourceType: String,
        private val sourceId: String,
        private val bets: ArrayList<ApiMakeBet>
    ) : GameSocketMessage()

}
