/*
 * Starts or joins a match over the room socket and returns the joined room as RRoomJoin. One
 * overload sends a full GameMatchStart request and the other sends GameJoinRandom with only a room
 * id. Both read the reply the same way: an Error ack is mapped with toRoomException, a JoinRoom
 * ack supplies the data, and any other reply becomes a GameSessionError.Unknown failure.
 */
package io.garbebex.valtara.component.live.core.scenario.game

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.GameException
import io.garbebex.valtara.domain.entity.game.GameSessionError
import io.garbebex.network.entity.rooms.socket.RRoomJoin
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameType

class GameMatchStart(
    private val socket: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    /**
     * userId and sessionId may be null and are forwarded as given.
     */
    suspend fun execute(
        userId: String?,
        roomId: String,
        gameMode: GameMode,
        gameType: GameType,
        playerCount: Int,
        sessionId: String?,
        isComeback: Boolean
    ): Either<RRoomJoin> {

        // The arguments are positional, so their order must match the GameMatchStart constructor:
        // player count, room id, the type and mode as their name strings, user id, session id,
        // then the comeback flag.
        val response = socket.sendMessage(
            RoomSocketMessage.GameMatchStart(
                playerCount,
                roomId,
                gameType.name,
                gameMode.name,
                userId,
                sessionId,
                isComeback
            )
        )

        return when (response) {
            is RoomSocketMessageAck.Error -> Either.failure(
                response.toRoomException())

            is RoomSocketMessageAck.JoinRoom -> Either.success(response.data)

            else -> Either.failure(
                GameException.toException(GameSessionError.Unknown)
            )
        }
    }

    /**
     * This overload needs no user, session, mode or count, only the room id. It maps the reply
     * like the overload above.
     */
    suspend fun execute(roomId: String): Either<RRoomJoin> {
        return when (val ack = socket.sendMessage(
            RoomSocketMessage.GameJoinRandom(roomId))
        ) {
            is RoomSocketMessageAck.Error -> Either.failure(
                ack.toRoomException())

            is RoomSocketMessageAck.JoinRoom -> Either.success(ack.data)

            else -> Either.failure(
                GameException.toException(GameSessionError.Unknown))
        }
    }
}
