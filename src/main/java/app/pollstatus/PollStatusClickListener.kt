/*
 * Handles clicks in the poll status dialog, with kind choosing the action. Kinds 0 to 3 copy the
 * option from the matching option view into the view model's selected option. Kind 4 only
 * dismisses the dialog. Any other kind dismisses the dialog and then opens the poll leaderboard
 * for the room's current participant.
 */
package app.pollstatus

import android.view.View
import app.liveroom.navargs.PollLeaderboardDialogArgs
import app.support.utils.AppUtils
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.poll.status.PollStatusDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment

class PollStatusClickListener(
    private val dialog: PollStatusDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = dialog.viewModel
                // If the option view returns null, the current selection is left unchanged.
                dialog.binding.optionOne.getOption()?.let { viewModel.selectedOption.value = it }
            }
            1 -> {
                val viewModel = dialog.viewModel
                dialog.binding.optionTwo.getOption()?.let { viewModel.selectedOption.value = it }
            }
            2 -> {
                val viewModel = dialog.viewModel
                dialog.binding.optionThree.getOption()?.let { viewModel.selectedOption.value = it }
            }
            3 -> {
                val viewModel = dialog.viewModel
                dialog.binding.optionFour.getOption()?.let { viewModel.selectedOption.value = it }
            }
            4 -> AppUtils.dismissDialog(dialog)
            else -> {
                // The dialog is dismissed first and the leaderboard is opened after. If the dialog
                // has no listener, nothing is opened.
                AppUtils.dismissDialog(dialog)
                dialog.listener?.let {
                    (it as VideoRoomFragment).pollPresenter.run {
                        val participant: ChatParticipant = roomFlow.currentParticipant
                        openLeaderboard(PollLeaderboardDialogArgs(participant))
                    }
                }
            }
        }
    }
}
