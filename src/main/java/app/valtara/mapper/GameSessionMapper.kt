package app.valtara.mapper

import app.room.navigation.RoomFeatures
import app.valtara.mapping.ContextHolderFactory
import environment.EnvironmentResolver
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.game.GameType

/**
 * Maps a game session of the room socket, its acks and the room mode. Ids, name, type and mode are
 * required (InvalidResponseBodyException, as GameChildSessionMapper); missing numbers become 0.
 */
class GameSessionMapper(
    private val contextHolderFactory: ContextHolderFactory,
    private val environment: EnvironmentResolver,
    private val roomFeatures: RoomFeatures
) {
    private val memberMapper = GameMemberMapper()

    fun toGameSession(model: ApiRoomGameSession): GameSession = GameSession(
        gameId = model.gameId ?: throw InvalidResponseBodyException("gameId is missing"),
        gameSessionId = model.gameSessionId ?: throw InvalidResponseBodyException("gameSessionId is missing"),
        name = GameName.values().find { it.name.equals(model.name, ignoreCase = true) }
            ?: throw InvalidResponseBodyException("game name is not supported"),
        players = model.players ?: 0,
        type = GameType.values().find { it.name.equals(model.type, ignoreCase = true) }
            ?: throw InvalidResponseBodyException("type is missing"),
        mode = GameMode.values().find { it.name.equals(model.mode, ignoreCase = true) }
            ?: throw InvalidResponseBodyException("mode is missing"),
        betAmount = model.betAmount ?: 0,
        prizeDiamonds = model.prizeDiamonds ?: 0,
        prizeGari = model.prizeGari ?: 0,
        status = GameSessionStateMapper.parseState(model.status),
        gameOwner = model.gameOwner?.let { memberMapper.toGameMember(it) },
        bots = ArrayList(model.bots.orEmpty().map { memberMapper.toGameMember(it) }),
        allowVideo = model.allowVideo ?: false
    )
}
