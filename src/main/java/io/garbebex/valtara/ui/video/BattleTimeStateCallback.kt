/*
 * Passes each battle time state to the progress view so its timer display follows the battle.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.BattleTimeState

internal class BattleTimeStateCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<BattleTimeState, Unit> {
    override fun invoke(it: BattleTimeState) {
        receiver.binding.progressView.bindTimeState(it)
    }
}
