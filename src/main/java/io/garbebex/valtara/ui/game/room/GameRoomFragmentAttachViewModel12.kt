/*
 * Opens the lucky gift reward dialog with the reward's data when a lucky gift reward arrives; any
 * other reward type is dropped.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.reward.GameReward
import app.args.OpenLuckyGiftRewardDialogDirections
import navigation.navigateTo

class GameRoomFragmentAttachViewModel12(private val receiver: GameRoomFragment) : Function1<GameReward, Unit> {
    override fun invoke(p1: GameReward) {
        when (p1) {
            is GameReward.LuckyGift -> {
                receiver.navigateTo(OpenLuckyGiftRewardDialogDirections(p1.data))
            }
            else -> Unit
        }
    }
}
