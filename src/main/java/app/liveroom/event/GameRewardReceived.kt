/*
 * Wraps a single GameReward as a RoomAction when a reward arrives.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.reward.GameReward

class GameRewardReceived(
    val reward: GameReward
) : RoomAction()
