/*
 * Reacts to events from the live-room members dialog: kinds 2 and 3 set K on its optional bottom
 * sheet behavior, and every other kind treats the value as a room member to open.
 */
package app.valtara.members

import android.view.MotionEvent
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog
import io.valtara.domain.entity.RoomMember
import app.support.utils.navigateTo

class MemberActionHandler(val dialog: LiveRoomMembersDialog, val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when(kind) {
            2 -> {
                obj as MotionEvent
                // A null behavior skips the assignment.
                dialog.bottomSheetBehavior?.K = false
            }
            3 -> {
                obj as MotionEvent
                dialog.bottomSheetBehavior?.K = true
            }
            else -> {
                obj as RoomMember
                // Navigates to member details only for a member who is not the current user and
                // whose isNotEmpty() is true, passing the current participant state along.
                if (dialog.viewModel.isCurrentUser(obj).not()) {
                    if (obj.isNotEmpty()) {
                        val participant: ChatParticipant = dialog.viewModel.participantState().current()

                        dialog.navigateTo(
                            MembersToMemberDetailsAction(obj, participant)
                        )
                    }
                }

            }
        }
    }
}
