/*
 * Asks the room socket to start a private game and returns the resulting session wrapped in
 * Either. Only a GameSession acknowledgement produces success. An Error acknowledgement becomes a
 * room exception, and every other reply maps to a game-start error.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameStartPrivate(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Unlike the ready and wait-list calls, an unexpected acknowledgement here is a failure.
     * Success must carry an ApiRoomGameSession, and only the GameSession acknowledgement supplies
     * one.
     */
    suspend fun execute(): Either<ApiRoomGameSession> = socket
        .sendMessage(RoomSocketMessage.GameStartPrivate)
        .let { response ->
            when (response) {
                is RoomSocketMessageAck.Error -> Either.failure(response.toRoomException())
                is RoomSocketMessageAck.GameSession -> Either.success(response.data)
                // Any other acknowledgement means the game could not be started
                else -> Either.failure(GameException.toException(GameSessionError.GameStartError))
            }
        }
}
