/*
 * Sends a batch of racing bets over the game socket and turns the acknowledgement into an Either
 * result.
 */
package io.garbebex.games.core.racing.cmd

import io.garbebex.games.core.GameSocketManager
import io.garbebex.network.entity.game.ApiMakeBet
import io.garbebex.network.entity.game.ApiMakeBetResponse
import io.garbebex.network.response.Either
import io.garbebex.network.socket.games.signals.GameMessageAck
import io.garbebex.network.socket.games.signals.GameSocketMessage

class MakeBetRacing(private val socket: GameSocketManager) {

    suspend fun execute(bets: LinkedHashMap<String, Int>,parentRoomMediaType : String,parentRoomId: String): Either<ApiMakeBetResponse> {
        // Each entry becomes one ApiMakeBet in the map's insertion order, e.g. {a=5, b=10} sends a
        // first, then b.
        val betList = bets.map {
            ApiMakeBet(betId = it.key, value = it.value)
        }
        // Only a MakeRacingBet ack counts as success; an Error ack gives its throwable and
        // anything else a bare Throwable.
        return socket.send(GameSocketMessage.MakeBetRacing(parentRoomMediaType,parentRoomId,ArrayList(betList))).let { ack ->
            when (ack) {
                is GameMessageAck.MakeRacingBet -> Either.success(ack.data)
                is GameMessageAck.Error -> Either.failure(ack.throwable)
                else -> Either.failure(Throwable())
            }
        }
    }
}
