/*
 * Opens the lucky gift reward dialog from the bound fragment when a GameReward arrives.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.reward.GameReward
import app.args.OpenLuckyGiftRewardDialogDirections
import app.support.utils.AppUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyGiftRewardHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let { ldrf ->
            val v2 = value as GameReward
            // Only GameReward.LuckyGift navigates, passing its data to the dialog directions.
            // Every other reward type is ignored with no effect.
            when (v2) {
                is GameReward.LuckyGift -> v2.let { AppUtils.navigateTo(ldrf, OpenLuckyGiftRewardDialogDirections(it.data)) }
                else -> Unit
            }
        }
    }
}
