/*
 * Shows the battle-starting banner after popping any open back stack entry, names the first member
 * in its label and counts down the given seconds, hiding the banner when the countdown finishes.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattleMember

internal class BattleCountdownCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Pair<BattleMember, Int>, Unit> {
    override fun invoke(it: Pair<BattleMember, Int>) {
        receiver.popBackStack()
        receiver.binding.battleInfo.apply {
            root.visibility = View.VISIBLE
            // The pair's second value is taken as seconds and scaled to milliseconds, so 5 becomes
            // 5000.
            countdownView.setTime((it.second * 1000).toLong())
            countdownView.startCountdown(onFinish = { root.visibility = View.GONE })
            labelText.text =
                receiver.getString(R.string.text_battle_starting_message, it.first.name)
        }
    }
}
