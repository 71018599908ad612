/*
 * Passes each battle attributes update straight to the fragment's progress view for display.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.BattleAttributes

internal class BattleAttributesCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<BattleAttributes, Unit> {
    override fun invoke(it: BattleAttributes) {
        receiver.binding.progressView.bindAttributes(it)
    }
}
