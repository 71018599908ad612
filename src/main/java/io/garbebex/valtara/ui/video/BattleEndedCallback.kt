/*
 * Ends a battle on screen by popping any open entry, dismissing and clearing the live exit dialog,
 * then running the end-of-battle job for both members in the fragment's scope.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.battle.BattleMember

internal class BattleEndedCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Pair<BattleMember, BattleMember>, Unit> {
    override fun invoke(it: Pair<BattleMember, BattleMember>) {
        receiver.popBackStack()
        receiver.liveExitDialog?.dismissAllowingStateLoss()
        receiver.liveExitDialog = null
        receiver.launchScoped(false) { BattleEndedJob(receiver, it).invoke() }
    }
}
