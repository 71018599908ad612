package app.valtara.mapper

import io.garbebex.network.entity.rooms.games.ApiRoomGameReward
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.valtara.domain.entity.game.GameReward

/** The reward a room game pays, as the diamonds service sends it. */
class GameRewardMapper {

    /** No body gives null; a body missing any field throws InvalidResponseBodyException. */
    fun toGameReward(reward: ApiRoomGameReward?): GameReward? = reward?.let {
        GameReward(
            planDiamonds = it.planDiamonds ?: throw InvalidResponseBodyException("planDiamonds is missing"),
            userDiamonds = it.userDiamonds ?: throw InvalidResponseBodyException("userDiamonds is missing"),
            canPlay = it.canPlay ?: throw InvalidResponseBodyException("canPlay is missing"),
            players = it.players ?: throw InvalidResponseBodyException("players is missing"),
            diamondsReward = it.diamondsReward ?: throw InvalidResponseBodyException("diamondsReward is missing"),
            gariReward = it.gariReward ?: throw InvalidResponseBodyException("gariReward is missing"),
        )
    }
}
