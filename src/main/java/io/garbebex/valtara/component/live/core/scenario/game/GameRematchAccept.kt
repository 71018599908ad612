/*
 * Sends the rematch-accept signal over the room socket and returns the game session carried by the
 * reply. The ScenarioContext goes only to the RoomErrorMapper base.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameRematchAccept(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(): Either<ApiRoomGameSession> {
        // Only a GameSession ack succeeds, yielding its data. An Error ack is mapped through
        // toRoomException. Every other ack, a plain Success included, becomes a GameRematchError
        // failure, unlike the Unit scenarios that accept any non-error reply.
        return when (val ack = socket.sendMessage(
                RoomSocketMessage.GameRematchAccept)
        ) {

            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())

            is RoomSocketMessageAck.GameSession -> Either.success(ack.data)

            else ->
                Either.failure(GameException.toException(GameSessionError.GameRematchError))
        }
    }
}
