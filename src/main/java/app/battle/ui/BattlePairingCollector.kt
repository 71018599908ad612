/*
 * Reacts to values from a battle pairing flow, with one behaviour per mode, by calling into the
 * VideoRoomFragment that listens to the pairing view. Mode 0 leaves the pairing screen, and mode 1
 * passes a member to showPrinoTro. Other modes show the match-failed screen. If the view has no
 * listener, the value is dropped.
 */
package app.battle.ui

import app.navigation.ActionEvent
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.ui.battle.widget.BattlePairingView
import io.garbebex.valtara.ui.video.VideoRoomFragment
import kotlinx.coroutines.flow.FlowCollector

class BattlePairingCollector(
        val pairingView: BattlePairingView,
        val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Here and in mode 1 the value must be a BattleMember and the listener must be a
                // VideoRoomFragment, or the cast throws.
                val member = value as BattleMember
                val listener = pairingView.listener ?: return
                val controller = (listener as VideoRoomFragment).getBattleController()
                val battle = controller.battleHost as BattleManager
                // A declined invite sends the user back to the feed. In any other state,
                // resetPairing runs before navigating to the battle config screen.
                val event = if (battle.getPairingState() is BattlePairingState.InviteDeclined) {
                    ActionEvent(R.id.feedFragment)
                } else {
                    battle.resetPairing()
                    ActionEvent(R.id.battleConfigFragment)
                }
                controller.navigate(event)
            }
            1 -> {
                val member = value as BattleMember
                val listener = pairingView.listener ?: return
                (listener as VideoRoomFragment).showPrinoTro(member)
            }
            else -> {
                val listener = pairingView.listener ?: return
                (listener as VideoRoomFragment).showBattleMatchFailed()
            }
        }
    }

}
