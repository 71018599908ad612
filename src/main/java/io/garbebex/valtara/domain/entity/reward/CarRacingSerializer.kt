package io.garbebex.valtara.domain.entity.reward

import kotlinx.serialization.KSerializer

/**
 * The serializer of [GameReward.CarRacing] under the name RewardSerializerCompanion hands out.
 */
object CarRacingSerializer : KSerializer<GameReward.CarRacing> by GameReward.CarRacing.serializer()
