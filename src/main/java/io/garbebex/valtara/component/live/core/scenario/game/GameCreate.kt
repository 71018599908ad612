/*
 * Builds a game-room creation message, sends it over the room socket and turns the acknowledgement
 * into either the joined-room data or an exception. The two field-based overloads differ only in
 * message type: the nine-argument one sends PublicGameRoomCreate and also carries the ranked flag
 * as allowChat. Both wrap the send in a suspending lambda and hand it to the shared
 * execute(create), which performs the send and classifies the ack.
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

class GameCreate(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {

    suspend fun execute(
        userId: String,
        roomName: String,
        gameMode: GameMode,
        maxPlayers: Int,
        sessionKey: String,
        gameType: GameType,
        description: String,
        isPrivate: Boolean
    ): Either<RRoomJoin> {
        // Only GameType.PUBLIC sets the type field, as its enum name "PUBLIC". Every other game
        // type sends null.
        val topicName = if (gameType == GameType.PUBLIC) gameType.name else null
        // The send is deferred so that it happens inside execute(create) rather than here.
        val roomCreate: suspend () -> RoomSocketMessageAck = {
            socketClient.sendMessage(
                RoomSocketMessage.GameRoomCreate(
                    planId = roomName,
                    playerCount = maxPlayers,
                    mode = gameMode.name,
                    gameId = userId,
                    gameName = sessionKey,
                    type = topicName,
                    parentRoomId = description,
                    allowVideo = isPrivate
                )
            )
        }
        return execute(roomCreate)
    }

    suspend fun execute(
        userId: String,
        roomName: String,
        gameMode: GameMode,
        maxPlayers: Int,
        sessionKey: String,
        gameType: GameType,
        description: String,
        isPrivate: Boolean,
        isRanked: Boolean
    ): Either<RRoomJoin> {
        val topicName = if (gameType == GameType.PUBLIC) gameType.name else null
        val roomCreate: suspend () -> RoomSocketMessageAck = {
            socketClient.sendMessage(
                RoomSocketMessage.PublicGameRoomCreate(
                    planId = roomName,
                    playerCount = maxPlayers,
                    mode = gameMode.name,
                    gameId = userId,
                    gameName = sessionKey,
                    type = topicName,
                    parentRoomId = description,
                    allowVideo = isPrivate,
                    allowChat = isRanked
                )
            )
        }
        return execute(roomCreate)
    }

    /**
     * Accepts any suspending sender, so callers can supply their own message. A JoinRoom ack
     * yields its data, an Error ack is mapped by toRoomException, and any other ack becomes a
     * CreateGameRoomError failure.
     */
    suspend fun execute(create: suspend () -> RoomSocketMessageAck): Either<RRoomJoin> {
        return when (val ack = create()){
            is RoomSocketMessageAck.JoinRoom -> {
                return Either(ack.data)
            }
            is RoomSocketMessageAck.Error -> {
                Either.failure(toRoomException(ack))
            }
            else -> {
                // Covers acks such as Success that carry no room data, since creation must return
                // an RRoomJoin.
                Either.failure(GameException.toException(GameSessionError.CreateGameRoomError))
            }
        }
    }
}
