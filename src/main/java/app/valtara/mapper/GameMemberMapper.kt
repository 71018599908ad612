package app.valtara.mapper

import io.garbebex.network.entity.rooms.games.ApiRoomGameMember
import io.valtara.domain.entity.room.game.GameMember

/**
 * Maps a game room member from the socket and join payloads; a missing field becomes empty, 0 or
 * not ready.
 */
class GameMemberMapper {
    fun toGameMember(model: ApiRoomGameMember): GameMember = GameMember(
        userId = model.userId.orEmpty(),
        name = model.name.orEmpty(),
        photo = model.photo.orEmpty(),
        country = model.country.orEmpty(),
        level = model.level ?: 0,
        gender = model.gender.orEmpty(),
        isReady = model.isReady ?: false
    )
}
