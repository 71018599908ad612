/*
 * Game events pushed by the socket; the racing-session update holds a mutable session that stays
 * null until set and appears in its toString.
 */
package io.garbebex.network.socket.games.signals

import app.connection.SocketEvent
import io.garbebex.network.entity.game.ApiGameRacingSession

sealed class GameSocketEvent : SocketEvent {
    class GameRacingSessionUpdated : GameSocketEvent() {
        var session: ApiGameRacingSession? = null
        override fun toString(): String {
            return "GameRacingSessionUpdated(session=$session)"
        }

    }
}
