/*
 * Pops any open back stack entry, then shows the pair of battle points through the fragment's
 * result display.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.BattlePoints

internal class BattleResultCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Pair<BattlePoints, BattlePoints>, Unit> {
    override fun invoke(it: Pair<BattlePoints, BattlePoints>) {
        receiver.popBackStack()
        receiver.showBattleResult(it)
    }
}
