/*
 * Pops any open back stack entry, then navigates through the battle controller to the PrinoTro
 * screen, passing both battle members in the same order as the pair.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.BattleMember
import app.liveroom.navargs.VideoRoomToPrinoTroDirections

internal class PrinoTroCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Pair<BattleMember, BattleMember>, Unit> {
    override fun invoke(it: Pair<BattleMember, BattleMember>) {
        receiver.popBackStack()
        receiver.battleController.navigate(
            VideoRoomToPrinoTroDirections(
                it.first,
                it.second
            )
        )
    }
}
