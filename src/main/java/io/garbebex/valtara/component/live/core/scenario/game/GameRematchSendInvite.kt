/*
 * Sends a rematch-invite message over the room socket and turns the acknowledgement into an Either
 * holding the new game session. An error acknowledgement becomes a room exception, a game-session
 * acknowledgement yields its data, and anything else becomes a rematch error.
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

class GameRematchSendInvite(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Each call sends one message with no retry. Failures come back inside the Either rather than
     * being thrown, so the caller must check the result.
     */
    suspend fun execute(): Either<ApiRoomGameSession> = socket
        .sendMessage(RoomSocketMessage.GameRematchSendInvite)
        .let { response ->
            when (response) {
                is RoomSocketMessageAck.Error -> Either.failure(response.toRoomException())
                is RoomSocketMessageAck.GameSession -> Either.success(response.data)
                // Any other acknowledgement means the rematch could not be set up
                else -> Either.failure(GameException.toException(GameSessionError.GameRematchError))
            }
        }
}
