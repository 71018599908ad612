package app.valtara.mapper

import io.garbebex.network.entity.rooms.games.ApiRoomGamePlan
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.valtara.domain.entity.game.GameBet

/** A room game plan as the diamonds service sends it, as the bet the player picks. */
class GameBetMapper {

    /** A plan without id, price or reward is a broken answer: InvalidResponseBodyException. */
    fun toGameBet(plan: ApiRoomGamePlan): GameBet = GameBet(
        id = plan.id ?: throw InvalidResponseBodyException("id is missing"),
        diamonds = plan.diamonds?.toInt() ?: throw InvalidResponseBodyException("diamonds is missing"),
        gariReward = plan.gariReward ?: throw InvalidResponseBodyException("gariReward is missing"),
    )
}
