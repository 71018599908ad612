/*
 * Switches the room into battle layout by closing pending navigation and the exit dialog and
 * hiding the progress and info views, then turns battle views on and runs onBattleStarted in
 * scope.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.domain.entity.battle.Battle

internal class BattleStartedCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Battle, Unit> {
    override fun invoke(it: Battle) {
        receiver.popBackStack()
        receiver.liveExitDialog?.dismissAllowingStateLoss()
        receiver.liveExitDialog = null
        receiver.binding.progressView.visibility = View.GONE
        receiver.binding.battleInfo.root.visibility = View.GONE
        receiver.updateBattleViews(true, it)
        receiver.launchScoped(false) { receiver.onBattleStarted(it) }
    }
}
