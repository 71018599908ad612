/*
 * Callbacks for PrinoTroMembersDialog: one runs a member search from typed text, the other cancels
 * a battle invite.
 */
package prinotro

import app.databinding3.LiveRoomBinding
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment

object PrinoTroHandler {

    class From(val dialog: PrinoTroMembersDialog) : (Any?) -> Unit {
        override fun invoke(text: Any?) {
            // The argument must be a String, or the cast throws. hasQuery is true for any
            // non-empty text, and loadMembers is then called with true.
            val query = text as String
            val viewModel = dialog.viewModel
            viewModel.searchQuery.set(query)
            viewModel.hasQuery.set(query.length > 0)
            viewModel.loadMembers(true)
        }
    }
    class From2(private val dialog: PrinoTroMembersDialog) : (Any?) -> Unit {
        override fun invoke(ffffnope: Any?) {
            AppUtils.isAtRootDestination(dialog)
            val videoRoomFragment = dialog.videoRoomFragment
            // Without a video room fragment, only the root destination check runs.
            if (videoRoomFragment != null) {
                val fragment = videoRoomFragment as VideoRoomFragment
                (fragment.binding!! as LiveRoomBinding).battleTimerView.setRemainingTime(0L)
                fragment.battleViewModel.cancelInvite()
            }
        }
    }
}
