/*
 * Handles button clicks in LiveBlockConfirmationDialog. State 0 confirms the block by passing the
 * dialog's member argument to a resumed members dialog and then dismisses. Any other state only
 * dismisses, allowing state loss.
 */
package app.valtara.viewmodel

import android.view.View
import fragmentutils.FragmentLookup
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog
import io.garbebex.valtara.ui.video.members.list.block.LiveBlockConfirmationDialog
import io.valtara.domain.entity.RoomMember

class BlockDialogClickListener(
    val ref: LiveBlockConfirmationDialog,
    val state: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (state) {
            0 -> {
                // Hands the member to the first resumed members dialog, then closes this dialog.
                val confirmationDialog = ref
                val parent = confirmationDialog.parentFragment
                // Only resumed LiveRoomMembersDialog instances qualify, and the first one wins. If
                // none match, no member is blocked, but the dialog is still dismissed below.
                FragmentLookup.findFragments(confirmationDialog, parent, null, 6)
                    .filterIsInstance<LiveRoomMembersDialog>()
                    .filter { it.isResumed }
                    .firstOrNull()
                    ?.let { receiver ->
                        val member: RoomMember = confirmationDialog.args.member
                        receiver.blockMember(member)
                    }
                // Runs whether or not a receiver was found, so confirming always closes the
                // dialog.
                FragmentLookup.dismissDialog(confirmationDialog)
            }
            else -> ref.dismissAllowingStateLoss()
        }
    }
}
