/*
 * Models a game reward as one of two fixed variants, each pairing its GameRewardType with that
 * game's own payload. Both variants can be serialized with kotlinx.serialization, where the type
 * property is written under the key "game", and can be passed between Android components as
 * Parcelables.
 */
package io.garbebex.valtara.domain.entity.reward

import kotlinx.serialization.Polymorphic
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward
import io.garbebex.valtara.domain.entity.reward.racing.RacingReward
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for sealed class to represent [GameReward]
 * @param type [GameRewardType]
 *
 */
@Parcelize
@Serializable
@Polymorphic
sealed class GameReward(
    @SerialName("game")
    open val type: GameRewardType
) : Parcelable {

    /**
     * A car race reward is always tagged CAR_RACE and carries the race outcome.
     */
    @Parcelize
    @Serializable
    @SerialName("CAR_RACE")
    class CarRacing(
        val data: RacingReward
    ) : GameReward(GameRewardType.CAR_RACE)

    /**
     * A lucky gift reward is always tagged LUCKY_GIFT and carries the gift details.
     */
    @Parcelize
    @Serializable
    @SerialName("LUCKY_GIFT")
    class LuckyGift(
        val data: LuckyGiftReward
    ) : GameReward(GameRewardType.LUCKY_GIFT)
}
