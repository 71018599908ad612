/*
 * Tells the room socket that the player is ready and reduces the acknowledgement to a payload-free
 * success or failure.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class GameSetReady(
    private val socket: RoomSocketManager,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * A new GameSendReady instance is built on each call. Success and any other non-error reply
     * both give Either.success(Unit), so callers cannot tell a plain Success from another
     * acknowledgement.
     */
    suspend fun execute(): Either<Unit> = socket
        .sendMessage(
            RoomSocketMessage.GameSendReady()
        )
        .let { response ->
            when (response) {
                is RoomSocketMessageAck.Success -> Either.success(Unit)
                is RoomSocketMessageAck.Error -> Either.failure(response.toRoomException())
                // Only an explicit error counts as a failure
                else -> Either.success(Unit)
            }
        }
}
