package io.garbebex.valtara.domain.entity.reward

import kotlinx.serialization.Serializable

/**
 * The kind of prize a game hands out; each matches one GameReward subtype.
 */
@Serializable
enum class GameRewardType {
    CAR_RACE,
    LUCKY_GIFT,
}
