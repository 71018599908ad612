/*
 * Chat message payload that holds one game reward.
 */
package chat.message

import app.support.utils.AppUtils
import io.garbebex.valtara.domain.entity.reward.GameReward

data class Reward(
    val reward: GameReward
) : AppUtils()
