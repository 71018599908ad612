/*
 * When a GameReward is the LuckyGift variant, navigates from the fragment to the lucky gift reward
 * dialog with the reward's data; every other reward type is ignored.
 */
package io.garbebex.valtara.ui.audio

import app.args.OpenLuckyGiftRewardDialogDirections
import io.garbebex.valtara.domain.entity.reward.GameReward
import app.support.utils.AppUtils

internal class LuckyGiftRewardOpener(
    private val cylaRaFragment: CylaRaFragment
) : (GameReward) -> Unit {

    override fun invoke(gameReward: GameReward) {
        if (gameReward is GameReward.LuckyGift) {
            AppUtils.navigateTo(cylaRaFragment, OpenLuckyGiftRewardDialogDirections(gameReward.data))
        }
    }
}
