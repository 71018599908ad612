package io.garbebex.valtara.domain.entity.reward

import kotlinx.serialization.KSerializer

/**
 * The serializer of [GameReward.LuckyGift] under the name RewardGiftSerializerCompanion hands out.
 */
object LuckyGiftSerializer : KSerializer<GameReward.LuckyGift> by GameReward.LuckyGift.serializer()
