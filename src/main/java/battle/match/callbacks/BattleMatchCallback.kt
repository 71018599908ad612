/*
 * Handles a battle-match dialog's outcomes as a one-argument function chosen by type. Types 0 to 3
 * dismiss the dialog, and types 0 and 1 then act on the hosting video room.
 */
package battle.match.callbacks

import android.widget.Toast
import app.support.utils.AppUtils
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment

class BattleMatchCallback(val dialog: BattleMatchDialog, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                AppUtils.dismissFragment(dialog)
                // Without a battle host the dialog is still dismissed, but nothing navigates. The
                // host must be a VideoRoomFragment, or the cast throws.
                val host = dialog.battleHost ?: return
                val navManager = (host as VideoRoomFragment).battleController
                val state = (navManager.battleHost as BattleManager).pairingState
                // Only a rejected or expired match leads to the follow-up screen.
                val directions = if (state is BattlePairingState.MatchRejected || state is BattlePairingState.MatchExpired) {
                    M3.a_2(2131361935)
                } else {
                    null
                }
                if (directions != null) {
                    navManager.navigate(directions)
                }
            }
            1 -> {
                AppUtils.dismissFragment(dialog)
                dialog.battleHost?.let { (it as VideoRoomFragment).showBattleMatchFailed() }
            }
            2 -> {
                AppUtils.dismissFragment(dialog)
            }
            3 -> {
                AppUtils.dismissFragment(dialog)
            }
            else -> {
                // Any other type shows p1 as a short toast, falling back to the push_notification
                // string when p1 is null. A dialog with no context shows nothing.
                val context = dialog.context
                val msg = (p1 as String?) ?: dialog.getString(R.string.push_notification)
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
