/*
 * Room message wrapping one GameReward, encoded through RewardSerializer.
 */
package app.room.message

import io.garbebex.valtara.domain.entity.reward.GameReward
import kotlinx.serialization.Serializable

@Serializable(with = RewardSerializer::class)
data class Reward(
    val reward: GameReward
) : Message()
