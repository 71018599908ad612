/*
 * Asks the game socket to join a race for a parent room and turns the acknowledgement into an
 * Either result.
 */
package io.garbebex.games.core.racing.cmd

import io.garbebex.games.core.GameSocketManager
import io.garbebex.network.entity.game.ApiGameRacingSession
import io.garbebex.network.response.Either
import io.garbebex.network.socket.games.signals.GameMessageAck
import io.garbebex.network.socket.games.signals.GameSocketMessage

class JoinRacing(private val socket: GameSocketManager) {

    suspend fun execute(parentRoomId: String): Either<ApiGameRacingSession> {
        // A JoinBrivaNo ack yields its session data, an Error ack its throwable, and any other ack
        // a bare Throwable.
        return socket.send(GameSocketMessage.JoinGameRacing(parentRoomId)).let { ack ->
            when (ack) {
                is GameMessageAck.JoinBrivaNo -> Either.success(ack.data)
                is GameMessageAck.Error -> Either.failure(ack.throwable)
                else -> Either.failure(Throwable())
            }
        }
    }
}
