package app.valtara.mapping

import io.garbebex.network.entity.rooms.socket.battle.RBattle
import io.garbebex.network.entity.rooms.socket.battle.RBattleAttributes
import io.garbebex.network.entity.rooms.socket.battle.RBattleMember
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattleAttributes
import io.garbebex.valtara.domain.entity.battle.BattleBramevik
import io.garbebex.valtara.domain.entity.battle.BattleConfiguration
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattleState

/**
 * Maps a room's running battle. The id and both sides are required (InvalidResponseBodyException);
 * missing texts become "", missing durations 0, an unknown state null.
 */
class BattleMapper {

    fun toBattle(from: RBattle): Battle = Battle(
        battleId = from.battleId ?: throw InvalidResponseBodyException("battleId is unknown"),
        owner = toMember(from.owner ?: throw InvalidResponseBodyException("battle owner is unknown")),
        participant = toMember(from.participant ?: throw InvalidResponseBodyException("battle participant is unknown")),
        configuration = BattleConfiguration(
            from.configuration?.durationMillis ?: 0L,
            from.configuration?.extensionMillis ?: 0L
        ),
        attributes = toAttributes(from.attributes)
    )

    private fun toMember(from: RBattleMember) = BattleMember(
        roomId = from.roomId.orEmpty(),
        memberId = from.memberId.orEmpty(),
        userId = from.userId.orEmpty(),
        avatarUrl = from.photo.orEmpty(),
        name = from.name.orEmpty(),
        level = from.level.orEmpty(),
        flag = from.flag.orEmpty(),
        country = from.country.orEmpty(),
        playUrl = from.playUrl.orEmpty()
    )

    private fun toAttributes(from: RBattleAttributes?) = BattleAttributes(
        state = BattleState.values().firstOrNull { it.name.equals(from?.state, ignoreCase = true) },
        currentTime = from?.currentTime,
        participantScore = from?.participantScore,
        ownerScore = from?.ownerScore,
        ownerGifters = from?.ownerGifters?.mapTo(ArrayList()) { BattleBramevik(it.photo.orEmpty()) },
        participantGifters = from?.participantGifters?.mapTo(ArrayList()) { BattleBramevik(it.photo.orEmpty()) },
        winnerRoomId = from?.winnerRoomId
    )
}
