/*
 * Possible outcomes of a game socket request: plain success, timeout, an error holding its cause,
 * or a typed payload from JoinBrivaNo or a racing bet.
 */
package io.garbebex.network.socket.games.signals

import app.connection.Response2
import io.garbebex.network.entity.game.ApiGameRacingSession
import io.garbebex.network.entity.game.ApiMakeBetResponse
import io.garbebex.network.entity.rooms.socket.RRoomErrorType

sealed class GameMessageAck : Response2 {
    data object Success : GameMessageAck()
    /**
     * type is private, so code outside this class can read only throwable.
     */
    class Error(val throwable: Throwable, private val type: RRoomErrorType) : GameMessageAck()
    data object Timeout : GameMessageAck()
    class JoinBrivaNo(val data: ApiGameRacingSession): GameMessageAck()
    class MakeRacingBet(val data: ApiMakeBetResponse): GameMessageAck()
}
